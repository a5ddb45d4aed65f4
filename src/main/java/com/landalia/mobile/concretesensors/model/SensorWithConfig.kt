/*
 * Wraps a sensor with its global configs and derives its sampling and connection schedule from
 * them. The last config in the list is the one in effect, and settings fall back to the companion
 * defaults when no config is present. Collection frequencies, whether to connect now and the
 * suggested next connection time are computed on every read. They come from the sensor's last
 * connection time and its current temperature sequence numbers, so nothing is cached.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.sample.CollectionFrequency
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.plus
import java.util.Date

data class SensorWithConfig(val sensor: Sensor, private val sensorGlobalConfigs: List<SensorGlobalConfig>) {
    /**
     * A null config becomes an empty list, so sensorGlobalConfig is null and every setting uses
     * its default.
     */
    constructor(sensor: Sensor, sensorGlobalConfig: SensorGlobalConfig?) : this(sensor, listOfNotNull(sensorGlobalConfig))

    companion object {
        const val DEFAULT_TEMPERATURE_SAMPLES_COUNT = 2880L

        val MAX_STRENGTH_CALCULATION_WINDOW = TimeInterval.days(28)

        val SHORT_TERM_RECENT_DATA_WINDOW = TimeInterval.days(1)
        val LONG_TERM_RECENT_DATA_WINDOW = TimeInterval.days(7)

        val DEFAULT_RH_CHECK_FREQUENCY = TimeInterval.hours(6)
        val DEFAULT_OLD_RH_CHECK_FREQUENCY = TimeInterval.hours(24)

        val DEFAULT_TEMPERATURE_CHECK_FREQUENCY = TimeInterval.minutes(30)

        val MIN_DATA_SAMPLE_FREQUENCY = TimeInterval.minutes(5)
    }

    /**
     * The last config wins, and an empty list yields null.
     */
    val sensorGlobalConfig: SensorGlobalConfig?
        get() = sensorGlobalConfigs.lastOrNull()

    val lastRHReadingForDisplay: Double?
        get() = if (sensor.nonRH) null else sensor.lastRHReading
    val lastTemperatureReadingForDisplay: Double?
        get() = sensor.lastTemperatureReading

    /**
     * With no config, a device whose version identifier starts with "05-" is checked every 24
     * hours; all other devices, including those with a null identifier, are checked every 6 hours.
     */
    val rhCheckFrequencyInterval: TimeInterval
        get() = sensorGlobalConfig?.rhCheckFrequencyInterval
            ?: if (sensor.deviceVersionIdentifier?.startsWith("05-") == true) DEFAULT_OLD_RH_CHECK_FREQUENCY else DEFAULT_RH_CHECK_FREQUENCY

    val temperatureCheckFrequencyInterval: TimeInterval
        get() = sensorGlobalConfig?.temperatureCheckFrequencyInterval
            ?: DEFAULT_TEMPERATURE_CHECK_FREQUENCY

    val rhCollectionFrequency: CollectionFrequency
        get() = CollectionFrequency(rhCheckFrequencyInterval)

    /**
     * Temperature-only sensors get a frequency built from the temperature interval alone; other
     * sensors also pass the sample count and the RH interval.
     */
    val temperatureCollectionFrequency: CollectionFrequency
        get() = if (temperatureOnly)
            CollectionFrequency(temperatureCheckFrequencyInterval)
        else
            CollectionFrequency(
                temperatureCheckFrequencyInterval,
                temperatureSamplesCount,
                rhCheckFrequencyInterval
            )

    val temperatureSamplesCount: Long
        get() = sensorGlobalConfig?.temperatureSamplesCount ?: DEFAULT_TEMPERATURE_SAMPLES_COUNT

    val temperatureOnly: Boolean
        get() = sensorGlobalConfig?.temperatureOnly ?: false

    val isOutOfDate: Boolean
        get() = nextSuggestedConnectionAt.before(Date())

    val shouldConnectNow: Boolean
        get() {
            // Uses the temperature interval while the sensor is temperature-only or still
            // collecting temperature, and the RH interval otherwise, but never less than 5
            // minutes. For example, with the 30-minute default and samples still outstanding, this
            // becomes true 30 minutes after the last connection. A sensor that has never connected
            // should connect now.
            val checkFrequencyInterval = maxOf(if (temperatureOnly || !allTemperatureRetrieved) temperatureCheckFrequencyInterval else rhCheckFrequencyInterval, MIN_DATA_SAMPLE_FREQUENCY)
            return sensor.lastConnectionAt?.plus(checkFrequencyInterval)?.let { it < Date() } ?: true
        }

    val resetOnLightDetection: Boolean
        get() = sensorGlobalConfig?.resetOnLightDetection ?: true

    val sensorUUID: String
        get() = sensor.uuid

    val name: String
        get() = sensor.name

    /**
     * Temperature-only sensors never count as fully retrieved. Other sensors do once the last
     * sequence number reaches the sample count (2880 by default), and missing sequence numbers
     * count as 0.
     */
    val allTemperatureRetrieved: Boolean
        get() = !temperatureOnly && (sensor.currentTemperatureSequenceNumbers?.last ?: 0) >= temperatureSamplesCount

    val nextSuggestedConnectionAt: Date
        get() {
            // A sensor that has never connected gets the epoch, so isOutOfDate is true for it.
            val lastConnectionAt = sensor.lastConnectionAt ?: return Date(0)
            return when {
                // Without a MAC address, the wait is three temperature intervals, which is 90
                // minutes with the default.
                sensor.macAddress.isNullOrEmpty() -> temperatureCheckFrequencyInterval * 3
                else -> {
                    val firstTempSeq = sensor.currentTemperatureSequenceNumbers?.first
                    val lastTempSeq = sensor.currentTemperatureSequenceNumbers?.last
                    if (firstTempSeq == null || lastTempSeq == null)
                        temperatureCheckFrequencyInterval
                    else {
                        // This is the span covered by the stored sequence numbers. For example, 30
                        // minutes × 2000 samples is about 41.7 days, which exceeds 28, so a
                        // non-ambient sensor waits 7 days; otherwise the wait is 1 day.
                        val timeInterval = temperatureCheckFrequencyInterval * (lastTempSeq - firstTempSeq)
                        if (!sensor.ambient && timeInterval > MAX_STRENGTH_CALCULATION_WINDOW)
                            LONG_TERM_RECENT_DATA_WINDOW
                        else
                            SHORT_TERM_RECENT_DATA_WINDOW
                    }
                }
            }.let { lastConnectionAt.plus(it) }
        }
}
