package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.SensorWithConfig

/**
 * A sensor row with its live BLE state, as built by GetSensorBleStatusUseCase: connected is true
 * while connecting or connected, progress is the download fraction (0..1) once connected, and rssi
 * is the last scanned signal strength while in range.
 */
data class SensorWithBleStatus(
    val connected: Boolean,
    val rssi: Int?,
    val progress: Float?,
    val sensorWithConfig: SensorWithConfig
)
