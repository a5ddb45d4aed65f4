/*
 * Builds a TemperatureDifferentialsFragment with the sensor link UUID stored in its arguments
 * under SENSOR_LINK_UUID_KEY.
 */
@file:JvmName("TemperatureDifferentialsFragmentKt")

package com.landalia.mobile.concretesensors.ui.sensors.links

import androidx.core.os.bundleOf

/**
 * Creates a new [TemperatureDifferentialsFragment] for [sensorLinkUUID].
 */
fun TemperatureDifferentialsFragment(sensorLinkUUID: String)
  : TemperatureDifferentialsFragment = TemperatureDifferentialsFragment().apply {
    arguments = bundleOf(TemperatureDifferentialsFragment.SENSOR_LINK_UUID_KEY to sensorLinkUUID)
  }
