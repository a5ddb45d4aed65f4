/*
 * Pairs a sensor's MAC address with its rssi value.
 */
package com.landalia.mobile.concretesensors.ui.settings

data class UnknownSensor(val macAddress: String, val rssi: Int)
