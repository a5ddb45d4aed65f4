/*
 * Turns raw humidity samples into a chartable percentage series. Each sample value is lowered by
 * 2, has the sensor's calibration offset added when it applies, and is then clamped to 0–100
 * before it becomes a point.
 */
package com.landalia.mobile.concretesensors.model.charting

import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.sample.Sample
import java.util.Date
import kotlin.ranges.ClosedRange

data class RHTimeSeries(
    override var dataPoints: List<DataPoint>
) : TimeSeries {

    override var name: String? = null
        private set
    override var rangeOverride: ClosedRange<Date>? = null
        private set

    override val unitString: String = "%"

    companion object {
        fun fromRHSamples(samples: List<Sample>, sensor: Sensor): RHTimeSeries {
            // Samples with a null value are dropped, so the series can be shorter than the input.
            val dataPoints = samples.mapNotNull { sample ->
                sample.value?.let { it - 2 }
                    ?.plus(
                        if (sensor.rhCalibrationStartSequenceNumber in 1..sample.sequenceNumber) {
                            // The offset applies only when the calibration start number is at
                            // least 1 and the sample's sequence number has reached it.
                            sensor.rhCalibrationOffset
                        } else 0.0
                    )
                    ?.let { value ->
                        if (value > 100.0) {
                            // For example, raw 99.5 minus 2 plus an offset of 3 gives 100.5, which
                            // is clamped to 100.
                            100.0
                        } else if (value < 0.0) {
                            0.0
                        } else {
                            value
                        }
                    }?.let { value ->
                        DataPoint(sample.recordedAt, value)
                    }
            }
            return RHTimeSeries(dataPoints)
        }
    }
}
