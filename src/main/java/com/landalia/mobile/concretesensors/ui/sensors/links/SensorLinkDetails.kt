/*
 * Holds the display names of the two sensors in a link.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

data class SensorLinkDetails(
    val sensor1Name: String,
    val sensor2Name: String
)
