@file:JvmName("ScanSensorBarcodeViewModelKt")

package com.landalia.mobile.concretesensors.ui.sensors.scan

/**
 * Private to this file, so only code in this file uses this key.
 */
private const val SCANNED_CS200_UUID = "scanned_cs200_uuid"
