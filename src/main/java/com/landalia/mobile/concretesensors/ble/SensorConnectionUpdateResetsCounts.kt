/*
 * Builds a suspend function that copies a Sensor with new light and watchdog reset counts.
 */
package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.Sensor

internal fun sensorResetsCountsUpdate(lightResetsCount: Int, watchdogResetsCount: Int): suspend (Sensor) -> Sensor = {
    it.copy(lightResetsCount = lightResetsCount, watchdogResetsCount = watchdogResetsCount)
}
