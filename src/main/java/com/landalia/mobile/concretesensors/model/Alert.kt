/*
 * Holds one alert and takes part in sync through Syncable. Moshi maps remoteObjectId to the JSON
 * field id. A new alert defaults to not deleted, not dirty, no remote id and a fresh random UUID
 * string.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.shared.Syncable
import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import com.squareup.moshi.Json
import java.util.Date
import java.util.UUID

data class Alert(
    val body: String,
    val createdAt: Date,
    override val deleted: Boolean = false,
    override val dirty: Boolean = false,
    @Json(name = "id") override val remoteObjectId: String? = null,
    val sensorUUID: String?,
    val title: String,
    val triggeredAt: Date,
    val type: AlertType,
    override val uuid: String = UUID.randomUUID().toUpperCaseString()
) : Syncable
