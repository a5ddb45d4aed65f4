package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.Sensor

class ClearSensorData {
    /**
     * Returns a copy with the opto, RH and temperature sequence numbers set to null.
     */
    suspend operator fun invoke(sensor: Sensor) = sensor.copy(
        currentOptoSequenceNumbers = null,
        currentRHSequenceNumbers = null,
        currentTemperatureSequenceNumbers = null,
    )
}
