package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.Sensor

/**
 * Marks the sensor as requiring the global configuration.
 */
class RetrieveGlobalConfigIfMissing {
    /**
     * The flag is set to true on every call, whatever the sensor's current state.
     */
    suspend operator fun invoke(sensor: Sensor) = sensor.copy(
        isGlobalConfigRequired = true,
    )
}
