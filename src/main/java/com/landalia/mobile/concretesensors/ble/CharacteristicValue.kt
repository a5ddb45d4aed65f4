package com.landalia.mobile.concretesensors.ble

/**
 * The raw bytes of a characteristic, as read from or written to a sensor.
 */
typealias CharacteristicValue = ByteArray
