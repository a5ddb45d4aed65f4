/*
 * Defines the private bundle keys and dialog and result tag strings for the scan screen. It also
 * provides a factory that creates the existing-sensor error dialog with the pour and sensor names
 * stored in its arguments. The JvmName annotation fixes the Java class name that holds these
 * top-level declarations.
 */
@file:JvmName("ScanSensorBarcodeFragmentKt")

package com.landalia.mobile.concretesensors.ui.sensors.scan

import androidx.core.os.bundleOf

private const val SENSOR_NAME_KEY = "sensor_name"

private const val POUR_NAME_KEY = "pour_name"

private const val DIALOG_CHOOSE_TO_LINK = "dialog_choose_to_link"

private const val DIALOG_CHOOSE_NEW_OR_EXISTING_SENSOR = "dialog_choose_new_or_existing_sensor"

private const val DIALOG_SEARCH_SENSORS = "dialog_search_sensors"

private const val DIALOG_EXISTING_SENSOR_SCANNED = "dialog_existing_sensor_scanned"

private const val RESULT_LINK_CHOSEN = "link_chosen"

private const val RESULT_NEW_SENSOR_CHOSEN = "new_sensor_chosen"

private const val RESULT_EXISTING_SENSOR_CHOSEN = "existing_sensor_chosen"

private const val RESULT_DONT_LINK_CHOSEN = "dont_link_chosen"

private const val RESULT_ERROR_ACKNOWLEDGED = "error_acknowledged"

/**
 * The function shares the dialog's class name, so a call reads like a constructor. It uses the
 * no-argument constructor and passes the names through arguments, so the values survive when
 * Android recreates the fragment.
 */
fun ExistingSensorScannedErrorDialogFragment(pourName: String, sensorName: String) =
    ExistingSensorScannedErrorDialogFragment().apply {
    arguments = bundleOf(
            POUR_NAME_KEY to pourName,
            SENSOR_NAME_KEY to sensorName
    )
}
