/*
 * Builds a ComparativeCuringFragment that carries a sensor link UUID.
 */
@file:JvmName("ComparativeCuringFragmentKt")

package com.landalia.mobile.concretesensors.ui.sensors.links

import androidx.core.os.bundleOf

/**
 * Stores the UUID in the arguments bundle under SENSOR_LINK_UUID_KEY.
 */
fun ComparativeCuringFragment(sensorLinkUUID: String): ComparativeCuringFragment {
    return ComparativeCuringFragment().apply {
        arguments = bundleOf(
            ComparativeCuringFragment.SENSOR_LINK_UUID_KEY to sensorLinkUUID
        )
    }
}
