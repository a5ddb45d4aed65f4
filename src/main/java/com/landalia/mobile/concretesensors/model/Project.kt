/*
 * Holds a project's address, name, completion and download flags and timestamps, plus the sync
 * fields that Syncable requires.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.shared.Syncable
import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import com.squareup.moshi.Json
import java.util.Date
import java.util.UUID

/**
 * Date() defaults are taken at construction; Moshi maps the JSON key id to remoteObjectId, which
 * is null unless given.
 */
data class Project (
    val address: String,
    val completed: Boolean = false,
    override val deleted: Boolean = false,
    override val dirty: Boolean = false,
    val downloaded: Boolean = false,
    val lastUpdatedAt: Date = Date(),
    val locallyCreatedAt: Date = Date(),
    val name: String,
    val nextSuggestedConnectionAt: Date? = null,
    @Json(name = "id") override val remoteObjectId: String? = null,
    override val uuid: String = UUID.randomUUID().toUpperCaseString()
) : Syncable
