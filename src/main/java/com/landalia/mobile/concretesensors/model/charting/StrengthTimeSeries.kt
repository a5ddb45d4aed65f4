/*
 * Holds a strength series together with its mix design and unit. It reports whether the data
 * covers enough time to show strength, and it converts values between PSI and MPa by making a
 * copy.
 */
package com.landalia.mobile.concretesensors.model.charting

import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.UnitConversion
import com.landalia.mobile.concretesensors.model.util.interval
import java.util.Date
import kotlin.ranges.ClosedRange

data class StrengthTimeSeries(
    override var dataPoints: List<DataPoint>,
    override val name: String? = null,
    val mixDesign: MixDesign?,
    val unit: Unit
) : TimeSeries {

    enum class Unit {
        MPa, PSI
    }

    override var rangeOverride: ClosedRange<Date>? = null
        private set
    override val unitString: String
        get() = when(unit) {
            Unit.MPa -> "MPa"
            Unit.PSI -> "PSI"
        }


    /**
     * The delay is zero hours when there is no mix design or the mix design sets no delay.
     */
    val showStrengthDelay: TimeInterval
        get() = TimeInterval.hours(mixDesign?.showStrengthDelayHours ?: 0)

    val isNotEnoughData: Boolean
        get() {
            // With two or more points, the result is true while the span from first to last is
            // shorter than the delay; a single point gives false and an empty list gives true.
            return if (dataPoints.size > 1) {
                (dataPoints.last().date interval dataPoints.first().date) < showStrengthDelay
            } else {
                dataPoints.isEmpty()
            }
        }


    fun convertTo(desiredUnit: Unit): StrengthTimeSeries {
        // If the unit already matches, this same instance is returned rather than a copy.
        if (desiredUnit == unit) {
            return this
        }

        return when (desiredUnit) {
            // Each branch rescales every value and relabels the unit; the name and mix design
            // carry over unchanged.
            Unit.MPa -> this.copy(
                dataPoints = dataPoints.map { it.copy(value = UnitConversion.psiToMPa(it.value)) },
                unit = desiredUnit
            )
            Unit.PSI -> this.copy(
                dataPoints = dataPoints.map { it.copy(value = UnitConversion.mpaToPSI(it.value)) },
                unit = desiredUnit
            )
        }
    }
}
