/*
 * Parses a scanned sensor barcode into a Bluetooth or LoRa identifier, or returns null when it
 * does not fit. The text before the first hyphen is lowercased and classified by its length, and
 * the text from that hyphen onward must be empty or exactly "-200", which sets cs200.
 */
package com.landalia.mobile.concretesensors.ui.sensors.internal

import java.util.Locale

internal sealed class SensorBarcode {

    val identifier: String
        get() = when (this) {
            is Bluetooth -> macAddress
            is LoRa -> eui
        }

    data class LoRa(val eui: String, val cs200: Boolean) : SensorBarcode()

    data class Bluetooth(val macAddress: String, val cs200: Boolean) : SensorBarcode()

    companion object {
        private const val MAC_ADDRESS_LENGTH = 12
        private const val LORA_EUI_LENGTH = 16

        fun fromBarcode(barcode: String): SensorBarcode? {
            val hasSuffix = barcode.contains("-")
            val rawValueParts: Pair<String, String> = if (hasSuffix) {
                val splitIndex = barcode.indexOf("-")
                Pair(
                    barcode.substring(0, splitIndex).lowercase(Locale.ROOT),
                    barcode.substring(splitIndex)
                )
            } else {
                Pair(barcode.lowercase(Locale.ROOT), "")
            }
            val (rawValue, suffix) = rawValueParts

            // The suffix keeps its hyphen, so a second hyphen or any other suffix makes it
            // mismatch and return null.
            val cs200 = when (suffix) {
                "" -> false
                "-200" -> true
                else -> return null
            }

            // For example, "A1B2C3D4E5F6-200" gives Bluetooth("a1b2c3d4e5f6", true). Sixteen
            // characters give LoRa, and any other length gives null.
            return when (rawValue.length) {
                MAC_ADDRESS_LENGTH -> Bluetooth(rawValue, cs200)
                LORA_EUI_LENGTH -> LoRa(rawValue, cs200)
                else -> null
            }
        }
    }
}
