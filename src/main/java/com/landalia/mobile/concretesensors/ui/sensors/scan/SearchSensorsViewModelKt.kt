/*
 * Holds the timeout that bounds how long the sensor search listens.
 */
@file:JvmName("SearchSensorsViewModelKt")

package com.landalia.mobile.concretesensors.ui.sensors.scan

import com.landalia.mobile.concretesensors.model.shared.TimeInterval

internal val SENSOR_LISTENING_THRESHOLD = TimeInterval.seconds(15)
