/*
 * Holds a named temperature series tagged Celsius or Fahrenheit, and makes converted copies by
 * mapping each point's value through UnitConversion while keeping its date.
 */
package com.landalia.mobile.concretesensors.model.charting

import com.landalia.mobile.concretesensors.model.util.UnitConversion
import java.util.Date
import kotlin.ranges.ClosedRange

data class TemperatureTimeSeries(
    override var dataPoints: List<DataPoint>,
    override val name: String? = null,
    override val rangeOverride: ClosedRange<Date>? = null,
    val unit: Unit
) : TimeSeries {

    enum class Unit {
        Celsius, Fahrenheit
    }

    override val unitString: String
        get() = when (unit) {
            Unit.Celsius -> "°C"
            Unit.Fahrenheit -> "°F"
        }

    /**
     * Returns this same instance when the unit already matches, so no formula runs. Otherwise each
     * point is copied with a converted value, and name and rangeOverride carry over through the
     * data-class copy.
     */
    fun convertTo(desiredUnit: Unit): TemperatureTimeSeries {
        if (desiredUnit == unit) return this

        return when (desiredUnit) {
            Unit.Celsius -> {
                copy(dataPoints = dataPoints.map {
                    it.copy(
                        value = UnitConversion.fahrenheitToCelsius(it.value)
                    )
                }, unit = desiredUnit)
            }

            Unit.Fahrenheit -> {
                copy(dataPoints = dataPoints.map {
                    it.copy(
                        value = UnitConversion.celsiusToFahrenheit(it.value)
                    )
                }, unit = desiredUnit)
            }
        }
    }
}
