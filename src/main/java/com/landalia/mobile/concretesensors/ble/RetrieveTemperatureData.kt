/*
 * Returns a copy of the sensor whose initial temperature sample count is the constructor's value.
 */
package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.Sensor

class RetrieveTemperatureData(private val temperatureSamplesCount: Long) {
  suspend operator fun invoke(sensor: Sensor) = sensor.copy(
      initialTemperatureSamplesCount = temperatureSamplesCount,
  )
}
