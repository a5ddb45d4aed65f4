/*
 * Holds one mix design record whose JSON keys "expectedStrength", "private" and "id" are mapped by
 * Moshi's @Json onto differently named properties, and derives two values from its fields.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.squareup.moshi.Json
import java.util.Date

/**
 * isPrivate is the only var, so it alone can change after construction.
 */
data class MixDesign constructor(
    val activationEnergy: Double,
    val deleted: Boolean = false,
    val details: String? = null,
    @Json(name = "expectedStrength") val expectedStrengthPSI: Int,
    val hyperbolicK: Double? = null,
    val hyperbolicS0: Double? = null,
    val hyperbolicT0: Double? = null,
    @Json(name = "private") var isPrivate: Boolean = false,
    val name: String,
    val privateProjectIds: List<String> = listOf(),
    @Json(name = "id") val remoteObjectId: String,
    val slope: Double,
    val showStrengthDelayHours: Int,
    val specifiedTemperature: Double,
    val supplier: String,
    val ttfDatumTemperature: Double,
    val title: String,
    val updatedAt: Date,
    val useHyperbolicFit: Boolean,
    val userSubmitted: Boolean = false,
    val yIntercept: Double
) {

    /**
     * Wraps the whole-hour count in a TimeInterval, for example 24 becomes TimeInterval.hours(24).
     */
    fun getShowStrengthDelay(): TimeInterval = TimeInterval.hours(showStrengthDelayHours)
    /**
     * True only when both values are strictly positive; activationEnergy 0.0 with
     * specifiedTemperature 20.0 gives false.
     */
    fun isUltimate() = activationEnergy > 0.0 && specifiedTemperature > 0.0
}
