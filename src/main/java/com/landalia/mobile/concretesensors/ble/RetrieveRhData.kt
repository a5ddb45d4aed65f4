package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.Sensor

/**
 * Stores the number of rh samples on the sensor.
 */
class RetrieveRhData(private val rhSamplesCount: Long) {
  /**
   * Replaces the sensor's RH sample count with the value given at construction.
   */
  suspend operator fun invoke(sensor: Sensor) = sensor.copy(
      initialRHSamplesCount = rhSamplesCount,
  )
}
