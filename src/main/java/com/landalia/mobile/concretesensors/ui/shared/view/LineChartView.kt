/*
 * Renders one chart and lines its time axis up with a sibling chart. render() simplifies each
 * series, turns dates into hours since this chart's span start, and picks an axis formatter that
 * shows either elapsed time or clock time. It then stores its own span and widens both its own
 * axis and the sibling's to the span that covers both. The chart rendered second therefore sets
 * the axes of the pair.
 */
package com.landalia.mobile.concretesensors.ui.shared.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.ViewLineChartBinding
import com.landalia.mobile.concretesensors.model.charting.Chart
import com.landalia.mobile.concretesensors.model.charting.TimeSeries
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.ui.shared.formatTimeInterval
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Float so that x values come out as Float chart entries and formatter input.
 */
private const val MILLISECONDS_PER_HOUR = 3_600_000f

/**
 * Draws a Chart: its one or two series over time, their names above and the time zone of the time
 * axis below. x values are hours since the start of the chart's time span. A sibling chart shares
 * the time axis, so two charts of one screen show the same span.
 */
class LineChartView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewLineChartBinding
    /**
     * A one-way link: rendering this chart also resets the sibling's axis.
     */
    private var sibling: LineChartView? = null
    /**
     * This chart's own data range, null until a render finds dates; its start is x = 0 for this
     * chart.
     */
    private var span: ClosedRange<Date>? = null

    init {
        orientation = VERTICAL
        binding = ViewLineChartBinding.inflate(LayoutInflater.from(context), this)
        binding.lineChart.axisRight.isEnabled = false
        binding.lineChart.xAxis.setLabelCount(4)
    }

    fun setSibling(sibling: LineChartView) {
        this.sibling = sibling
    }

    fun render(chart: Chart<TimeSeries>) {
        // dataSet is always present and dataSet2 is optional, so there are one or two series,
        // matching the two colors below.
        val series = listOfNotNull(chart.dataSet, chart.dataSet2)
        // points[index] holds the simplified points of series[index].
        val points = series.map { chart.simplificationStrategy.simplify(it) }
        val dates = points.flatten().map { it.date }
        // The first series' rangeOverride wins; otherwise the span runs from the earliest to the
        // latest simplified date. With no points the render returns and keeps the previous chart.
        val span = chart.dataSet.rangeOverride ?: (dates.minOrNull() ?: return)..(dates.maxOrNull() ?: return)
        this.span = span

        val colors = listOf(R.color.colorPrimary, R.color.landaliaRed)
        binding.lineChart.data = LineData(series.mapIndexed { index, timeSeries ->
            LineDataSet(points[index].map { Entry(hoursSince(span.start, it.date), it.value.toFloat()) }, timeSeries.name).apply {
                color = ContextCompat.getColor(context, colors[index])
                lineWidth = 2f
            }
        })
        binding.lineChart.xAxis.valueFormatter = if (chart.isRelativeChart) {
            // Curing charts line their series up from a common start, so the axis shows time since it.
            object : ValueFormatter() {
                /**
                 * x is in hours; 3.5 becomes 12,600,000 ms and is formatted as an interval.
                 */
                override fun getFormattedValue(value: Float) =
                    formatTimeInterval(resources, TimeInterval((value * MILLISECONDS_PER_HOUR).toLong()))
            }
        } else {
            val format = SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMdHm"), Locale.getDefault())
            format.timeZone = chart.timeZone
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String =
                    format.format(Date(span.start.time + (value * MILLISECONDS_PER_HOUR).toLong()))
            }
        }

        // Series without a name are left out; the label is hidden when none has one.
        val names = series.mapNotNull { it.name }
        binding.label.text = names.joinToString(" / ")
        binding.label.isVisible = names.isNotEmpty()
        binding.xAxisLabel.text = chart.timeZone.getDisplayName(false, TimeZone.SHORT, Locale.getDefault())
        // The zone label is hidden on relative charts because their axis shows durations, not
        // clock times.
        binding.xAxisLabel.isVisible = !chart.isRelativeChart

        // Both charts show the span covering both, each in its own hours.
        val sharedSpan = sibling?.span?.let { minOf(it.start, span.start)..maxOf(it.endInclusive, span.endInclusive) } ?: span
        showSpan(sharedSpan)
        sibling?.showSpan(sharedSpan)
    }

    private fun showSpan(shown: ClosedRange<Date>) {
        // A chart that has not rendered yet has no x origin, so it keeps its axis and takes the
        // shared span on its own render.
        val start = span?.start ?: return
        binding.lineChart.xAxis.setAxisMinimum(hoursSince(start, shown.start))
        binding.lineChart.xAxis.setAxisMaximum(hoursSince(start, shown.endInclusive))
        // Redraws with the new axis limits.
        binding.lineChart.invalidate()
    }

    private fun hoursSince(start: Date, date: Date) = (date.time - start.time) / MILLISECONDS_PER_HOUR
}
