package com.landalia.mobile.concretesensors.ui.sensors.links

import com.landalia.mobile.concretesensors.ble.SensorWithBleStatus
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.charting.LoadingChart
import com.landalia.mobile.concretesensors.model.charting.StrengthTimeSeries
import com.landalia.mobile.concretesensors.model.charting.TemperatureTimeSeries

/**
 * Details about the comparative curing between the two sensors in a link.
 *
 * @property preferences User preferences
 * @property sensor1BleStatus Status for first sensor in the link
 * @property sensor2BleStatus Status for second sensor in the link
 * @property strengthCuringChart Strength curing chart
 * @property temperatureCuringChart Temperature curing chart
 */
data class ComparativeCuringDetails(
    val preferences: Preferences,
    val sensor1BleStatus: SensorWithBleStatus,
    val sensor2BleStatus: SensorWithBleStatus,
    val strengthCuringChart: LoadingChart<StrengthTimeSeries>,
    val temperatureCuringChart: LoadingChart<TemperatureTimeSeries>,
)
