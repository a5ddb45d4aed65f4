/*
 * Gathers into one immutable value a sensor's identity, model and unit flags, alert flags, latest
 * temperature and RH points, three charts that can be loading, and a time zone.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details

import com.landalia.mobile.concretesensors.model.charting.DataPoint
import com.landalia.mobile.concretesensors.model.charting.LoadingChart
import com.landalia.mobile.concretesensors.model.charting.RHTimeSeries
import com.landalia.mobile.concretesensors.model.charting.StrengthTimeSeries
import com.landalia.mobile.concretesensors.model.charting.TemperatureTimeSeries
import java.util.TimeZone

/**
 * Equality covers every field, and copy() can change one field while keeping the rest; the image
 * URL and the two last data points are nullable, so readers must handle their absence.
 */
data class SensorDetails(
    val cs200: Boolean,
    val fahrenheitUnits: Boolean,
    val hasData: Boolean,
    val identifier: String,
    val isLightResetting: Boolean,
    val isLoRa: Boolean,
    val installationImageUrl: String?,
    val lastRHDataPoint: DataPoint?,
    val lastTemperatureDataPoint: DataPoint?,
    val modelIdentifier: String,
    val name: String,
    val showLastRHReading: Boolean,
    val showNeedsUpdateAlert: Boolean,
    val showNotConnectedAlert: Boolean,
    val rhChart: LoadingChart<RHTimeSeries>,
    val strengthChart: LoadingChart<StrengthTimeSeries>,
    val temperatureChart: LoadingChart<TemperatureTimeSeries>,
    val timeZone: TimeZone
)
