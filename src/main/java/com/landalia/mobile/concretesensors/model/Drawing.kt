/*
 * Models a drawing image tied to a pour, with its size, x and y offsets, and Syncable deleted,
 * dirty and remote-id state.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.shared.Syncable
import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import com.squareup.moshi.Json
import java.util.Date
import java.util.UUID

/**
 * By default a new instance gets a random UUID string, current timestamps, and dirty and deleted
 * both false. Moshi reads and writes remoteObjectId under the JSON key "id".
 */
data class Drawing(
    val addedAt: Date = Date(),
    override val deleted: Boolean = false,
    override val dirty: Boolean = false,
    val height: Int,
    val imageUrl: String,
    val lastUpdatedAt: Date = Date(),
    val name: String,
    val pourUUID: String,
    @Json(name = "id") override val remoteObjectId: String? = null,
    override val uuid: String = UUID.randomUUID().toUpperCaseString(),
    val width: Int,
    val x: Int = 0,
    val y: Int = 0
) : Syncable
