package com.landalia.mobile.concretesensors.ble

import java.util.Locale

/**
 * What a sensor's advertised name (its device version identifier) tells: "<two-digit firmware
 * version>-<12 hex digit MAC address>", with "-A" appended by ambient sensors, e.g.
 * "11-945493a1b2c3" or "08-945493a1b2c3-A". The MAC address is kept lower-case, as barcodes give it.
 */
data class SensorVersion(
    val deviceVersionIdentifier: String,
    val version: Int,
    val macAddress: String,
    val isAmbient: Boolean
) {
    companion object {
        private val FORMAT = Regex("(\\d{2})-([0-9a-fA-F]{12})(-A)?")

        /**
         * Null for a name that is not a sensor's.
         */
        fun fromDeviceVersionIdentifier(deviceVersionIdentifier: String): SensorVersion? {
            val match = FORMAT.matchEntire(deviceVersionIdentifier) ?: return null
            val (version, macAddress, ambient) = match.destructured
            return SensorVersion(
                deviceVersionIdentifier,
                version.toInt(),
                macAddress.lowercase(Locale.ROOT),
                ambient.isNotEmpty()
            )
        }
    }
}
