/*
 * Holds one sensor's placement, readings, calibration and sync state as an immutable-by-default
 * record that Moshi parses from JSON, mapping the JSON key "id" to remoteObjectId. Its deleted,
 * dirty, remoteObjectId and uuid fields implement Syncable. Each construction without a uuid gets
 * a fresh random one, and lastUpdatedAt defaults to the construction time. Getters derive the pour
 * date, whether data exists, a device identifier and a model label from the stored fields without
 * caching.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.model.shared.Syncable
import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import com.squareup.moshi.Json
import java.util.Date
import java.util.UUID

/**
 * Data class representing the Sensor entity, using Moshi for JSON parsing.
 */
data class Sensor(
    var ambient: Boolean = false,
    var cs200: Boolean = false,
    val currentOptoSequenceNumbers: IndexSet? = null,
    val currentRHDataUrl: String? = null,
    val currentRHSequenceNumbers: IndexSet? = null,
    val currentTemperatureDataUrl: String? = null,
    val currentTemperatureSequenceNumbers: IndexSet? = null,
    val datePouredOverride: Date? = null,

    override val deleted: Boolean = false,

    val deviceVersionIdentifier: String? = null,

    override val dirty: Boolean = false,

    val drawingUUID: String? = null,
    val drawingHeight: Double = 0.0,
    val drawingWidth: Double = 0.0,
    val drawingX: Double = 0.0,
    val drawingY: Double = 0.0,
    val hideStrength: Boolean = false,
    val initialOptoRecordedAt: Date? = null,
    val initialRHRecordedAt: Date? = null,
    val initialRHSamplesCount: Long? = null,
    val initialTemperatureRecordedAt: Date? = null,
    val initialTemperatureSamplesCount: Long? = null,
    val installationImageUrl: String? = null,
    val lastConnectionAt: Date? = null,
    val lastRHReading: Double? = null,
    val lastTemperatureReading: Double? = null,
    val lastUpdatedAt: Date = Date(),
    val lightResetsCount: Int = 0,
    val loraEUI: String? = null,
    val macAddress: String? = null,
    val name: String,
    val nonRH: Boolean = false,
    val nextSuggestedConnectionAt: Date? = null,
    val pourUUID: String,

    @Json(name = "id")
    override val remoteObjectId: String? = null,

    val rhCalibrationOffset: Double = 0.0,
    val rhCalibrationStartSequenceNumber: Int = 0,

    override val uuid: String = UUID.randomUUID().toUpperCaseString(),

    val watchdogResetsCount: Int = 0
) : Syncable {

    /**
     * The pour date: the override if set, otherwise the first temperature or RH recording date.
     */
    val datePoured: Date?
        get() = datePouredOverride ?: (initialTemperatureRecordedAt ?: initialRHRecordedAt)

    /**
     * Indicates if RH or temperature data is available for this sensor
     */
    val hasData: Boolean
        get() = currentRHDataUrl != null || currentTemperatureDataUrl != null

    // Prefers the MAC address and falls back to the LoRa EUI, so the result is null only when the
    // MAC is missing or empty and the EUI is null.
    val identifier: String?
        get() = when {
            // An empty MAC counts as missing, e.g. macAddress "" with loraEUI null yields null
            // rather than "".
            macAddress.isNullOrEmpty() -> loraEUI
            else -> macAddress
        }

    // A null or empty LoRa EUI selects the T1 family, and any non-empty EUI selects the T2 family.
    val modelIdentifier: String
        get() = when {
            loraEUI.isNullOrEmpty() -> when {
                // cs200 is checked before nonRH, so a sensor flagged both ways reports "HCS
                // T1-BX".
                cs200 -> "HCS T1-BX"
                nonRH -> "HCS T1"
                else -> "HCS TH1"
            }
            // nonRH plays no part here, e.g. a non-empty EUI with cs200 false and nonRH true still
            // gives "HCS T2".
            cs200 -> "HCS T2-BX"
            else -> "HCS T2"
        }
}
