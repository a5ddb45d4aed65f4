/*
 * Defines what a chartable series supplies: its points, name, optional date range and unit label.
 * From dataPoints alone, the interface derives summary values and a CSV export.
 */
package com.landalia.mobile.concretesensors.model.charting

import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.minus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.ranges.ClosedRange

interface TimeSeries {
    var dataPoints: List<DataPoint>

    val name: String?
    val rangeOverride: ClosedRange<Date>?
    val unitString: String

    /**
     * Returns null for an empty list and whenever first equals last, as with a single point.
     * Otherwise it is the last point's date minus the first point's date, so it depends on list
     * order.
     */
    val duration: TimeInterval?
        get() {
            val first = dataPoints.firstOrNull()
            val last = dataPoints.lastOrNull()

            return if (first == null || last == null || first == last) {
                null
            } else {
                last.date - first.date
            }
        }

    val min: Double?
        get() = dataPoints.minByOrNull { it.value }?.value

    val max: Double?
        get() = dataPoints.maxByOrNull { it.value }?.value

    /**
     * An empty list gives null instead of the NaN that average() returns for an empty collection.
     */
    val average: Double?
        get() = if (this.dataPoints.isNotEmpty())
            this.dataPoints.map { it.value }.average()
        else null

    val last: Double?
        get() = dataPoints.lastOrNull()?.value

    /**
     * Rows are numbered from 1 and dates are formatted in the given time zone. Values use
     * Locale.ROOT with two decimals, so 21.456 becomes 21.46 with a dot whatever the device
     * locale.
     */
    fun toCSV(timeZone: TimeZone): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("Number,Date,Value ($unitString)\n")
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        formatter.timeZone = timeZone
        for ((index, item) in dataPoints.withIndex()) {
            stringBuilder.append("${index + 1},")
            stringBuilder.append("${formatter.format(item.date)},")
            stringBuilder.append(String.format(Locale.ROOT, "%.2f", item.value) + "\n")
        }
        return stringBuilder.toString()
    }
}
