/*
 * Holds a BLE characteristic UUID in a data class, with fixed instances in the companion for the
 * configuration, counters and measurement characteristics.
 */
package com.landalia.mobile.concretesensors.ble

import java.util.UUID

/**
 * Because this is a data class, two instances with the same UUID are equal and hash alike, so one
 * built from a UUID found at runtime matches these constants.
 */
data class BleCharacteristic(
    val uuid: UUID
) {

    companion object {
        /**
         * Each UUID is parsed once, when the companion is first used; a malformed string would
         * throw at that point.
         */
        val globalConfig = BleCharacteristic(UUID.fromString("0A4A472A-15DD-4E54-BE65-9C146AAF026F"))

        val watchdogResetsCount = BleCharacteristic(UUID.fromString("0A4A2656-15DD-4E54-BE65-9C146AAF026F"))

        val lightResetsCount = BleCharacteristic(UUID.fromString("1A4C02C4-43AA-4114-9A5F-3DE6C372DB5C"))

        val counts = BleCharacteristic(UUID.fromString("0A4AA247-15DD-4E54-BE65-9C146AAF026F"))

        val optoData = BleCharacteristic(UUID.fromString("49850240-E854-477B-89F9-EBCB7304BBAE"))

        val optoCursor = BleCharacteristic(UUID.fromString("E8596BDD-4E4E-47EA-8415-22998D2A740B"))

        val temperatureData = BleCharacteristic(UUID.fromString("E7ADD780-B042-4876-AAE1-112855353CC1"))

        val temperatureCursor = BleCharacteristic(UUID.fromString("C6D29407-5ACC-46EE-8723-80D30CAA668C"))

        val temperatureCount = BleCharacteristic(UUID.fromString("087A6277-8B68-4207-8EF9-F79C6DEDABCD"))

        val rhData = BleCharacteristic(UUID.fromString("A2E417ED-E8C1-434F-A9B1-CC649DC64A03"))

        val rhCursor = BleCharacteristic(UUID.fromString("9A08420B-7EC6-45B0-B702-08D5558CD802"))

        val rhCount = BleCharacteristic(UUID.fromString("5C980FB6-DEED-40AD-9FED-E96A73D464CF"))

    }

}
