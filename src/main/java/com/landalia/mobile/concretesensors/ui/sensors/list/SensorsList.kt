/*
 * Carries one screen of data: the ambient and embedded sensor lists plus the preferences used to
 * render them.
 */
package com.landalia.mobile.concretesensors.ui.sensors.list

import com.landalia.mobile.concretesensors.ble.SensorWithBleStatus
import com.landalia.mobile.concretesensors.model.Preferences

data class SensorsList(
    val ambientSensors: List<SensorWithBleStatus>,
    val embeddedSensors: List<SensorWithBleStatus>,
    val preferences: Preferences
)
