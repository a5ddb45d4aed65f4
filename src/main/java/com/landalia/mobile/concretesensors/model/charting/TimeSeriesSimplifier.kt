package com.landalia.mobile.concretesensors.model.charting

import com.goebl.simplify.PointExtractor
import com.goebl.simplify.Simplify
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.plus

object TimeSeriesSimplifier {
    private const val MIN_SIZE_TO_SIMPLIFY: Int = 3_000

    /**
     * The empty array is only a placeholder. Each simplify call passes its own points. X is epoch
     * milliseconds and Y is the value.
     */
    private val simplify = Simplify<DataPoint>(
        emptyList<DataPoint>().toTypedArray(),
        object : PointExtractor<DataPoint> {
            override fun getX(point: DataPoint): Double = point.date.time.toDouble()

            override fun getY(point: DataPoint): Double = point.value
        }
    )

    // Simplifies a data-set to not contain samples that are closer than the given interval
    // to the previously kept sample.
    // This rule will be applied only if dataPoints.size > maxSizeToIgnore
    fun simplifyMinInterval(dataPoints: List<DataPoint>, interval: TimeInterval, maxSizeToIgnore: Int = 100): List<DataPoint> {
        return if (dataPoints.size <= maxSizeToIgnore) {
            dataPoints
        } else {
            val simplified = mutableListOf<DataPoint>()
            for (dataPoint in dataPoints) {
                val previous = simplified.lastOrNull()
                // With a 10 min interval and 12:00 kept, 12:05 is dropped and 12:10 is kept.
                val allowed = previous == null || dataPoint.date >= (previous.date + interval)
                // The final gap may then be shorter than interval.
                if (allowed || dataPoint == dataPoints.lastOrNull()) { // Always allow the last point
                    simplified.add(dataPoint)
                }
            }
            simplified
        }
    }

    // Simplifies a data-series using Simplify.
    // This simplification is only applied when dataPoints.size >= MIN_SIZE_TO_SIMPLIFY.
    fun simplifyPolyline(dataPoints: List<DataPoint>): List<DataPoint> {
        // Below 3,000 points the input list is returned as is.
        return if (dataPoints.size < MIN_SIZE_TO_SIMPLIFY) {
            dataPoints
        } else {
            // This tolerance applies to millisecond X and value Y alike. false skips the library's
            // high-quality mode.
            val tolerance = 1.0
            val newDataPoints = simplify.simplify(dataPoints.toTypedArray(), tolerance, false).toMutableList()

            // The last point is put back so the series still ends at the latest sample.
            if (newDataPoints.last() != dataPoints.last()) {
                newDataPoints.add(dataPoints.last())
            }

            newDataPoints
        }
    }
}
