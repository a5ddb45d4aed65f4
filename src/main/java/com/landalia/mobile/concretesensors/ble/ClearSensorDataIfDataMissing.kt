package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.Sensor

class ClearSensorDataIfDataMissing {
    /**
     * Returns a copy with the recording start and opto counter timestamps set to null.
     */
    suspend operator fun invoke(sensor: Sensor) = sensor.copy(
        dataRecordingStartedAt = null,
        opto4CounterRecordedAt = null,
    )
}
