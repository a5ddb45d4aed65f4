package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.Sensor

class ClearSensorData {
    /**
     * Returns a copy with the opto averages, the primary channel and both cursors set to null.
     */
    suspend operator fun invoke(sensor: Sensor) = sensor.copy(
        opto4AverageValue = null,
        opto4AverageInClearanceValue = null,
        opto8AverageValue = null,
        opto8AverageInClearanceValue = null,
        opto8PrimaryChannel = null,
        optoCursor = null,
        rhCursor = null,
    )
}
