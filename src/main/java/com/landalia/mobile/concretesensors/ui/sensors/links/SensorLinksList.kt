/*
 * Holds the rows for a list of sensor links, each pairing two configured sensors with differential
 * readings, link UUID and temperature unit; a link is out of date when either sensor is.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

import com.landalia.mobile.concretesensors.model.SensorWithConfig

data class SensorLinksList(
    val sensorLinks: List<SensorLink>
) {
    data class SensorLink(
        val lastDifferential: Double?,
        val maxDifferential: Double?,
        val sensor1: SensorWithConfig,
        val sensor2: SensorWithConfig,
        val sensorLinkUUID: String,
        val temperatureUnit: String
    ) {
        // Public Methods

        val isOutOfDate: Boolean get() = sensor1.isOutOfDate || sensor2.isOutOfDate
    }
}
