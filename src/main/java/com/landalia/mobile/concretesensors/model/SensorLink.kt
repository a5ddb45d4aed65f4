/*
 * Links a sensor to another sensor by their UUIDs, with the sync fields that Syncable requires.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.shared.Syncable
import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import com.squareup.moshi.Json
import java.util.Date
import java.util.UUID

/**
 * A new link gets a random uuid and the current time unless they are passed in.
 */
data class SensorLink (
    override val deleted: Boolean = false,
    override val dirty: Boolean = false,
    val lastUpdatedAt: Date = Date(),
    val linkedSensorUUID: String,
    @Json(name = "id") override val remoteObjectId: String? = null,
    val sensorUUID: String,
    override val uuid: String = UUID.randomUUID().toUpperCaseString()
) : Syncable
