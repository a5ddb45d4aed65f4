/*
 * Holds a syncable gateway record and converts its sync status to and from lowercase JSON strings.
 * The nested enum keeps each status's string descriptor. Converter is a Moshi adapter whose two
 * methods hand off to the enum in each direction.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.shared.Syncable
import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.ToJson
import java.util.Date
import java.util.UUID

/**
 * Unless told otherwise, a new Gateway gets a random UUID string, PENDING status and no remote id;
 * the JSON key "id" maps to remoteObjectId.
 */
data class Gateway(override val deleted: Boolean = false, override val dirty: Boolean = false,
                   val lastCheckinAt: Date? = null, val macAddress: String, val name: String,
                   val projectUUID: String, @Json(name = "id") override val remoteObjectId: String? = null,
                   val syncStatus: SyncStatus = SyncStatus.PENDING, override val uuid: String = UUID.randomUUID().toUpperCaseString()): Syncable
{
    enum class SyncStatus(private val descriptor: String)
    {
        FAILURE("failure"),
        PENDING("pending"),
        SUCCESS("success");

        companion object
        {
            fun fromDescriptor(descriptor: String): SyncStatus?
            {
                // The match is exact and case-sensitive, so "Success" returns null rather than
                // throwing.
                return values().firstOrNull { it.descriptor == descriptor }
            }
        }

        fun getDescriptor(): String
        {
            return descriptor
        }

        class Converter
        {
            // from object to JSON
            @ToJson
            fun toString(syncStatus: SyncStatus): String
            {
                return syncStatus.getDescriptor()
            }

            // from JSON to object
            @FromJson
            fun toSyncStatus(descriptor: String): SyncStatus?
            {
                // An unknown descriptor decodes to null instead of failing the parse.
                return SyncStatus.fromDescriptor(descriptor)
            }
        }
    }
}
