@file:JvmName("ScanSensorBarcodeViewModelKt")

package com.landalia.mobile.concretesensors.ui.sensors.scan

/**
 * The key ScanSensorBarcodeViewModel stores the scanned CS200 UUID under.
 */
private const val SCANNED_CS200_UUID = "scanned_cs200_uuid"
