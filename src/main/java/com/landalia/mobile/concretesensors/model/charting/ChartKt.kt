/*
 * Builds charts from pairs of series and returns null when there are too few points to draw; every
 * chart uses the MinInterval strategy. The curing chart aligns its two series in time by rewriting
 * the dataPoints of the series objects passed in, and the returned chart references those same
 * objects.
 */
@file:JvmName("ChartKt")

package com.landalia.mobile.concretesensors.model.charting

import com.landalia.mobile.concretesensors.model.charting.Chart.SimplificationStrategy.MinInterval
import com.landalia.mobile.concretesensors.model.util.minus
import com.landalia.mobile.concretesensors.model.util.plus
import java.util.TimeZone

fun <T : TimeSeries> buildCuringChart(series1: T, series2: T, timeZone: TimeZone): Chart<T>? {
    // A combined total below 3 returns null; for example, 2 + 0 gives null, while 2 + 1 builds a
    // chart.
    if (series1.dataPoints.size + series2.dataPoints.size < 3) {
        return null
    }
    val chart = Chart(series1, series2, true, MinInterval, timeZone)
    if (series2.dataPoints.isEmpty()) {
        return chart
    } else if (series1.dataPoints.isEmpty()) {
        // Only series2 has points, so it becomes the single data set.
        return chart.copy(dataSet = series2, dataSet2 = null)
    } else {
        // Align both series so they start at the later of the two first timestamps
        val firstPointDiff = series2.dataPoints.first().date - series1.dataPoints.first().date
        // If series1 starts at 08:00 and series2 at 10:00, the difference is +2h and series1 moves
        // 2 hours later. A negative difference moves series2 later by its magnitude, and a zero
        // difference leaves the dates unchanged.
        if (firstPointDiff.milliseconds > 0) {
            series1.dataPoints = series1.dataPoints.map { dataPoint -> dataPoint.copy(date = dataPoint.date + firstPointDiff) }
        } else {
            series2.dataPoints = series2.dataPoints.map { dataPoint -> dataPoint.copy(date = dataPoint.date - firstPointDiff) }
        }

        return chart
    }
}

fun buildTemperatureDifferentialChart(temperatureSeries1: TemperatureTimeSeries, temperatureSeries2: TemperatureTimeSeries, timeZone: TimeZone): Chart<TemperatureTimeSeries>? {
    val temperatureDifferentialSeries = buildTemperatureDifferentialSeries(temperatureSeries1, temperatureSeries2)
    // A differential chart needs at least 2 points and shows a single series.
    return if (temperatureDifferentialSeries.dataPoints.size >= 2)
        Chart(temperatureDifferentialSeries, simplificationStrategy = MinInterval, timeZone = timeZone)
    else null
}

fun buildTemperaturesChart(temperatureSeries1: TemperatureTimeSeries, temperatureSeries2: TemperatureTimeSeries, timeZone: TimeZone): Chart<TemperatureTimeSeries>? {
    // A combined total of 2 or fewer returns null, which is the same threshold as the curing
    // chart.
    if (temperatureSeries1.dataPoints.size + temperatureSeries2.dataPoints.size <= 2) {
        return null
    }
    return Chart(temperatureSeries1, temperatureSeries2, simplificationStrategy = MinInterval, timeZone = timeZone)
}
