/*
 * Converts a temperature series into a strength series. Temperatures are converted to Celsius, and
 * each step between neighbouring points adds maturity based on its average temperature and its
 * duration. The running maturity total is then mapped to strength in PSI. Both the maturity rule
 * and the strength curve are chosen once from the mix design.
 */
package com.landalia.mobile.concretesensors.model.charting

import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.model.util.interval
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow

fun calculateStrength(temperatures: TemperatureTimeSeries, mixDesign: MixDesign): StrengthTimeSeries {

    // Uses the temperature-time factor (degrees above the datum times hours, never negative)
    // unless both the specified temperature and the activation energy are positive; in that case
    // it uses the exponential equivalent-age form.
    val aeFn: (temperature: Double, durationHours: Double) -> Double =  // maturity calculator function
        if (!(mixDesign.specifiedTemperature > 0.0 && mixDesign.activationEnergy > 0.0)) {
            { temperature, durationHours -> max((temperature - mixDesign.ttfDatumTemperature) * durationHours, 0.0) }
        } else {
            { temperature, durationHours ->
                val rTSpecified = 1.0 / mixDesign.specifiedTemperature
                // Only the average is shifted by 273.15, so specifiedTemperature is used as an
                // absolute temperature. When the two temperatures are equal the exponent is 0 and
                // the step adds exactly its duration.
                val rTAverage = 1.0 / (temperature + 273.15)
                val aeDiff = -1 * mixDesign.activationEnergy * (rTAverage - rTSpecified)
                durationHours * Math.E.pow(aeDiff)
            }
        }

    val maturityToCompressiveStrength: (Double) -> Double = { accumulatedMaturity ->
        if(mixDesign.useHyperbolicFit && mixDesign.hyperbolicK != null && mixDesign.hyperbolicS0 != null && mixDesign.hyperbolicT0 != null) {
            // Hyperbolic
            val k = mixDesign.hyperbolicK
            val s0 = mixDesign.hyperbolicS0
            val t0 = mixDesign.hyperbolicT0

            // Below t0 the hyperbolic curve gives zero strength.
            if (accumulatedMaturity < t0) {
                0.0
            } else {
                // For example, s0 5000, k 0.01 and maturity 100 past t0 give 5000 × 1 / 2 = 2500.
                max(s0 * (k * (accumulatedMaturity - t0)) / (1 + k * (accumulatedMaturity - t0)), 0.0)
            }
        } else {
            // Logarithmic
            max(ln(accumulatedMaturity) * mixDesign.slope + mixDesign.yIntercept, 0.0)
        }
    }

    var accumulatedMaturity = 0.0 // in hours
    var prevDataPoint: DataPoint? = null
    return StrengthTimeSeries(
        temperatures.convertTo(TemperatureTimeSeries.Unit.Celsius).dataPoints.map { tPoint ->
            prevDataPoint?.let { prevTPoint ->
                val avgTemp = (tPoint.value + prevTPoint.value) / 2
                // Dividing milliseconds by 3,600,000 gives hours.
                val duration = (tPoint.date interval prevTPoint.date).milliseconds.toDouble() / 3600000
                accumulatedMaturity += aeFn(avgTemp, duration)
            }
            // The first point adds no maturity, so its strength is the curve's value at zero
            // maturity.
            prevDataPoint = tPoint
            // Compressive strength always comes out in PSI, but our charts can be in MPa
            DataPoint(tPoint.date, maturityToCompressiveStrength(accumulatedMaturity)) // no avg temp available for first point
        },
        temperatures.name,
        mixDesign,
        StrengthTimeSeries.Unit.PSI
    )
}
