/*
 * Builds temperature series for charting, either from a sensor's stored samples or as the
 * point-wise difference of two series using diffDataPoints and dateRange.
 */
@file:JvmName("TemperatureTimeSeriesKt")

package com.landalia.mobile.concretesensors.model.charting

import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.sample.SamplesCollection
import com.landalia.mobile.concretesensors.model.shared.TimeInterval

fun buildTemperatureTimeSeries(
    sensor: Sensor,
    samplesCollection: SamplesCollection,
    duration: TimeInterval? = null,
): TemperatureTimeSeries {
    // The sensor's poured-date override, when set, takes precedence over the collection's first
    // recording as the start of the sample window.
    val fromDate = sensor.datePouredOverride ?: samplesCollection.initialRecordedAt
    val samples = samplesCollection.samples(fromDate, duration)

    // Samples with a null value are dropped instead of being plotted. This builder always tags the
    // result as Celsius.
    return TemperatureTimeSeries(
        dataPoints = samples.mapNotNull { sample ->
            sample.value?.let { value ->
                DataPoint(
                    date = sample.recordedAt,
                    value = value,
                )
            }
        },
        name = sensor.name,
        unit = TemperatureTimeSeries.Unit.Celsius,
    )
}

fun buildTemperatureDifferentialSeries(
    series1: TemperatureTimeSeries,
    series2: TemperatureTimeSeries
): TemperatureTimeSeries {
    val diffPoints = diffDataPoints(series1.dataPoints, series2.dataPoints)

    // With zero or one difference point, the result is an empty, unnamed series with no
    // rangeOverride. In both branches the unit is taken from series1.
    return if (diffPoints.size <= 1) {
        TemperatureTimeSeries(
            dataPoints = emptyList(),
            unit = series1.unit,
        )
    } else {
        TemperatureTimeSeries(
            dataPoints = diffPoints,
            rangeOverride = dateRange(series1.dataPoints, series2.dataPoints),
            unit = series1.unit,
        )
    }
}
