/*
 * Holds a user's unit, alert and time-zone settings as an immutable syncable record. Only the two
 * unit flags and the time-zone identifier are required; every alert defaults to enabled at its
 * AlertType default. Getters derive chart units and a TimeZone from stored values on each access.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.charting.StrengthTimeSeries
import com.landalia.mobile.concretesensors.model.charting.TemperatureTimeSeries
import com.landalia.mobile.concretesensors.model.shared.Syncable
import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import com.squareup.moshi.Json
import java.util.Date
import java.util.TimeZone
import java.util.UUID

/**
 * Each instance built without a uuid draws a new random one, while copy() keeps the existing uuid.
 */
data class Preferences(
        override val deleted: Boolean = false,
        override val dirty: Boolean = false,
        val fahrenheitUnits: Boolean,
        val lastUpdatedAt: Date = Date(),
        val maxTemperatureAlerts: Boolean = true,
        val maxTemperatureAlertThreshold: Int = AlertType.MAX_TEMPERATURE.defaultValue,
        val minTemperatureAlerts: Boolean = true,
        val minTemperatureAlertThreshold: Int = AlertType.MIN_TEMPERATURE.defaultValue,
        val psiUnits: Boolean,
        @Json(name = "id") override val remoteObjectId: String? = null,
        val rhAlerts: Boolean = true,
        val rhAlertThreshold: Int = AlertType.RH.defaultValue,
        val setTimeZoneAutomatically: Boolean = true,
        val strengthAlerts: Boolean = true,
        val strengthAlertThreshold: Int = AlertType.STRENGTH.defaultValue,
        val temperatureDeltaAlerts: Boolean = true,
        val temperatureDeltaAlertThreshold: Int = AlertType.TEMPERATURE_DELTA.defaultValue,
        @Json(name = "timeZone") val timeZoneIdentifier: String,
        override val uuid: String = UUID.randomUUID().toUpperCaseString()
) : Syncable {
    /**
     * These getters are not constructor properties, so they play no part in equals, hashCode or
     * copy.
     */
    val strengthUnit: StrengthTimeSeries.Unit
        get() = if (psiUnits) StrengthTimeSeries.Unit.PSI else StrengthTimeSeries.Unit.MPa

    val temperatureUnit: TemperatureTimeSeries.Unit
        get() = if (fahrenheitUnits) TemperatureTimeSeries.Unit.Fahrenheit else TemperatureTimeSeries.Unit.Celsius

    /**
     * An identifier Java does not recognise yields GMT rather than an error.
     */
    val timeZone: TimeZone
        get() = TimeZone.getTimeZone(timeZoneIdentifier)
}
