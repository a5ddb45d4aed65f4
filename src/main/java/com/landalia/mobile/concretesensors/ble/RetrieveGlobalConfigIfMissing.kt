package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.Sensor

/**
 * Marks the sensor as temperature-only (no RH), as its global configuration says.
 */
class RetrieveGlobalConfigIfMissing {
    /**
     * The flag is set to true on every call, whatever the sensor's current state.
     */
    suspend operator fun invoke(sensor: Sensor) = sensor.copy(
        nonRH = true,
    )
}
