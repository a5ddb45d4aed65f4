/*
 * Holds string keys that tag dialogs and results for the sensor details screen.
 */
@file:JvmName("SensorDetailsFragmentKt")

package com.landalia.mobile.concretesensors.ui.sensors.details

private const val DIALOG_CONFIRM_DELETE_SENSOR = "dialog_confirm_delete_sensor"

private const val RESULT_DELETE_SENSOR_CONFIRMED = "result_delete_sensor_confirmed"

private const val DIALOG_SHARE_SENSOR_DATA = "dialog_confirm_delete_sensor"
