/*
 * Holds one sensor's global configuration as a syncable record that Moshi reads and writes, with
 * the JSON key "id" mapped to remoteObjectId. Derived properties turn per-cycle check times and
 * cycle counts into full check intervals. A nested enum and its converter map the sensor type to
 * and from its raw integer.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.shared.Syncable
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.ToJson
import java.util.Date
import java.util.UUID

/**
 * When not supplied, uuid is a new random upper-case UUID for each instance and lastUpdatedAt is
 * the creation time; resetLightCheckCount is the only mutable field.
 */
data class SensorGlobalConfig(
        val advertisementIdentifier: Int = 0,
        val advertisingRate: Double = 0.0,
        override val deleted: Boolean = false,
        override val dirty: Boolean = false,
        val fastAdvertisingRate: Double = 0.0,
        val firstRunSleepCycleCount: Int = 0,
        val firstRunSleepTime: TimeInterval = TimeInterval.zero(),
        val inPackageDarkThreshold: Int,
        val inPackageLightChecks: Int,
        val inPackageOptoFrequency: TimeInterval,
        val lastUpdatedAt: Date = Date(),
        val optoCheckFrequency: TimeInterval?,
        val optoReadingsCount: Long?,
        @Json(name = "id") override val remoteObjectId: String? = null,
        val resetDarkThreshold: Int,
        var resetLightCheckCount: Int,
        val resetOnLightDetection: Boolean,
        val rhCycleCount: Int,
        val rhSensorCheckTime: TimeInterval,
        val sensorGeneration: Int? = null,
        val sensorType: SensorType? = null,
        val sensorUUID: String,
        val temperatureSamplesCount: Long,
        val temperatureSensorCheckTime: TimeInterval,
        val temperatureSensorCycleCount: Int,
        val txPower: Int = 0,
        override val uuid: String = UUID.randomUUID().toUpperCaseString(),
        val waitingForPourDarkChecks: Int
) : Syncable {

    /**
     * Multiplies the per-cycle time by the cycle count, so 1000 ms and 3 cycles give 3000 ms, and
     * a count of zero gives zero.
     */
    val rhCheckFrequencyInterval: TimeInterval
        get() = TimeInterval(rhSensorCheckTime.milliseconds * rhCycleCount)

    val temperatureCheckFrequencyInterval: TimeInterval
        get() = TimeInterval(temperatureSensorCheckTime.milliseconds * temperatureSensorCycleCount)

    /**
     * A null or UNKNOWN sensor type gives false.
     */
    val temperatureOnly: Boolean
        get() = sensorType == SensorType.TEMPERATURE_ONLY

    enum class SensorType(val rawValue: Int) {
        TEMPERATURE_ONLY(86),
        UNKNOWN(85);

        companion object {
            /**
             * Returns null for a null raw value or one that matches no constant, such as 87.
             */
            fun fromRawValue(rawValue: Int?) = values().firstOrNull { it.rawValue == rawValue }
        }

        /**
         * Moshi uses these adapter methods only once an instance is added to its builder.
         */
        class Converter {

            /**
             * A null type is written as JSON null.
             */
            @ToJson
            fun toInt(type: SensorType?) = type?.rawValue

            @FromJson
            fun toSensorType(rawValue: Int?) = fromRawValue(rawValue)
        }
    }
}
