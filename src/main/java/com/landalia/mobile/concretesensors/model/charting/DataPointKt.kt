/*
 * Pairs up two date-ordered point lists. diffDataPoints matches them by time and returns the
 * absolute value differences. dateRange returns the span the two lists cover together. Both need
 * at least two points in each list, and both rely on ascending dates.
 */
@file:JvmName("DataPointKt")

package com.landalia.mobile.concretesensors.model.charting

import com.landalia.mobile.concretesensors.model.util.minus
import java.util.Date
import kotlin.math.abs
import kotlin.ranges.ClosedRange

fun diffDataPoints(dataPoints1: List<DataPoint>, dataPoints2: List<DataPoint>): List<DataPoint> {
    if (dataPoints1.size < 2 || dataPoints2.size < 2) { // Need at least 2 points to diff
        return emptyList()
    }

    // Points of dataPoints2 within half the spacing of dataPoints1 count as matches
    val allowableTimeBetweenTemps = dataPoints1[1].date - dataPoints1[0].date
    // The match tolerance is half the gap between the first two points of dataPoints1, so that
    // first gap is taken as the spacing for the whole list.
    val allowableTimeBetweenTempsInterval = allowableTimeBetweenTemps / 2

    val results = mutableListOf<DataPoint>()
    var i = 0
    for (tPoint in dataPoints1) {
        if (i >= dataPoints2.size) {
            break
        }
        // A dataPoints2 point more than the tolerance ahead means this dataPoints1 point has no
        // partner, so it is skipped and i does not move.
        if (dataPoints2[i].date - tPoint.date <= allowableTimeBetweenTempsInterval) {
            // Drops dataPoints2 points more than the tolerance behind this one; with ascending
            // dates they could not match a later dataPoints1 point either.
            while (dataPoints2[i].date - tPoint.date < allowableTimeBetweenTempsInterval.times(-1)) {
                // advance through dataPoints2 until its points are no longer too far behind
                i++
                if (i >= dataPoints2.size) {
                    break
                }
            }
            if (i >= dataPoints2.size) {
                break
            }
            if (dataPoints2[i].date - tPoint.date > allowableTimeBetweenTempsInterval) {
                continue
            }
            // The result keeps the dataPoints1 date, and the matched dataPoints2 point is used up
            // so it pairs at most once. For example, points at 0 and 10 min give a 5 min
            // tolerance, and a dataPoints2 point at 13 min pairs with the one at 10.
            results.add(tPoint.copy(value = abs(dataPoints2[i].value - tPoint.value)))
            i++
        }
    }
    return results
}

fun dateRange(dataPoints1: List<DataPoint>, dataPoints2: List<DataPoint>): ClosedRange<Date>? {
    if (dataPoints1.size < 2 || dataPoints2.size < 2) {
        return null
    }
    // first and last are taken as the earliest and latest dates, which holds only for ascending
    // lists.
    return minOf(dataPoints1.first().date, dataPoints2.first().date)..maxOf(dataPoints1.last().date, dataPoints2.last().date)
}
