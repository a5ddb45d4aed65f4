/*
 * Defines the keys shared by the share dialog and its error dialog, and a factory that passes the
 * sensor UUID through fragment arguments.
 */
@file:JvmName("ShareSensorDataDialogFragmentKt")

package com.landalia.mobile.concretesensors.ui.sensors.details

import androidx.core.os.bundleOf

internal const val RESULT_ERROR_ACKNOWLEDGED = "error_acknowledged"

internal const val DIALOG_COULD_NOT_SHARE = "dialog_could_not_share"

fun ShareSensorDataDialogFragment(sensorUUID: String): ShareSensorDataDialogFragment {
    return ShareSensorDataDialogFragment().apply {
        arguments = bundleOf(ShareSensorDataDialogFragment.SENSOR_UUID_KEY to sensorUUID)
    }
}
