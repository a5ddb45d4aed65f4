/*
 * Holds a pour's data for syncing, with Moshi reading the JSON keys "id" and "mixDesignId" into
 * the remote id fields.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.shared.Syncable
import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import com.squareup.moshi.Json
import java.util.Date
import java.util.UUID

/**
 * Only name and projectUUID are required. Each new instance otherwise gets the current time for
 * both dates and a fresh random uuid.
 */
data class Pour(
    override val deleted: Boolean = false,
    override val dirty: Boolean = false,

    val lastUpdatedAt: Date = Date(),
    val locallyCreatedAt: Date = Date(),

    @Json(name = "mixDesignId")
    val mixDesignRemoteObjectId: String? = null,
    val name: String,
    val nextSuggestedConnectionAt: Date? = null,
    val pourDate: Date? = null,
    val projectUUID: String,

    @Json(name = "id")
    override val remoteObjectId: String? = null,
    override val uuid: String = UUID.randomUUID().toUpperCaseString()
) : Syncable
