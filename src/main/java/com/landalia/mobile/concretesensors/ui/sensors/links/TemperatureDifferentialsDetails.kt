/*
 * Holds together the state for a view comparing two sensors: a differential chart, a temperatures
 * chart, the BLE status of each sensor, and preferences.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

import com.landalia.mobile.concretesensors.ble.SensorWithBleStatus
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.charting.LoadingChart
import com.landalia.mobile.concretesensors.model.charting.TemperatureTimeSeries

/**
 * Being a data class, equality and copy() cover all five properties, so changing one chart means
 * copying with a new value.
 */
data class TemperatureDifferentialsDetails(val differentialChart: LoadingChart<TemperatureTimeSeries>,
                                           val preferences: Preferences,
                                           val sensor1BleStatus: SensorWithBleStatus,
                                           val sensor2BleStatus: SensorWithBleStatus,
                                           val temperaturesChart: LoadingChart<TemperatureTimeSeries>)
