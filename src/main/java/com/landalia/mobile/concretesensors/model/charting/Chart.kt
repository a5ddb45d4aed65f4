/*
 * Holds one or two time series for display, together with the time zone and the thinning strategy
 * applied to the data points. The sealed SimplificationStrategy selects how points are reduced
 * before drawing, and duration reports the longest span among the series.
 */
package com.landalia.mobile.concretesensors.model.charting

import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.minus
import java.util.TimeZone

data class Chart<out T : TimeSeries>(
        val dataSet: T,
        val dataSet2: T? = null,
        val isRelativeChart: Boolean = false,
        val simplificationStrategy: SimplificationStrategy,
        val timeZone: TimeZone) {

    /**
     * Each strategy is a singleton, so callers can compare them by identity.
     */
    sealed class SimplificationStrategy {
        object None : SimplificationStrategy() {
            override fun simplify(dataSet: TimeSeries) = dataSet.dataPoints
        }

        object Polyline : SimplificationStrategy() {
            override fun simplify(dataSet: TimeSeries) = TimeSeriesSimplifier.simplifyPolyline(dataSet.dataPoints)
        }

        object MinInterval : SimplificationStrategy() {
            /**
             * Uses a fixed 30-minute minimum spacing between points.
             */
            override fun simplify(dataSet: TimeSeries) = TimeSeriesSimplifier.simplifyMinInterval(dataSet.dataPoints, TimeInterval.minutes(30))
        }

        abstract fun simplify(dataSet: TimeSeries): List<DataPoint>
    }

    val unitString: String
        get() = dataSet.unitString

    override fun toString(): String = super.toString()

    fun duration(): TimeInterval {
        // Each series' span is its last date minus its first, and an empty series contributes
        // zero. For example, spans of 3 and 5 days give 5 days.
        val seriesDurations = listOf(dataSet.dataPoints).let { if (dataSet2 != null) it.plus(listOf(dataSet2.dataPoints)) else it }
                .map { if (it.isEmpty()) TimeInterval.zero() else (it.last().date - it.first().date) }
        // The list always has at least one entry, so the zero fallback is not reached.
        return seriesDurations.maxOrNull() ?: TimeInterval.zero()
    }
}
