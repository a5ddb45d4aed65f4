/*
 * Returns a copy of the sensor with its last connection time set to the current time.
 */
package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.Sensor

import java.util.Date

class SaveSensorData {
    suspend operator fun invoke(sensor: Sensor) = sensor.copy(
        lastConnectionAt = Date(),
    )
}
