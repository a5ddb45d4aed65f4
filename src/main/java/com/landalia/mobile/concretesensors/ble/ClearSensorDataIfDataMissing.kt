package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.Sensor

class ClearSensorDataIfDataMissing {
    /**
     * Returns a copy with the opto sequence numbers and the opto recording start set to null.
     */
    suspend operator fun invoke(sensor: Sensor) = sensor.copy(
        currentOptoSequenceNumbers = null,
        initialOptoRecordedAt = null,
    )
}
