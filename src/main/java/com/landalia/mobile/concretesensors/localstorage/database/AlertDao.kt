/*
 * Declares alert storage as a SyncableDao of Alert, and adds a stream of alert descriptors and a
 * way to mark alerts deleted by sensor.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import com.landalia.mobile.concretesensors.model.Alert
import kotlinx.coroutines.flow.Flow

interface AlertDao : SyncableDao<Alert> {

    override suspend fun findByUUID(uuid: String): Alert?

    override suspend fun findAll(): Array<Alert>

    fun streamAllVisibleAlertDescriptors(): Flow<List<AlertDescriptor>>

    override suspend fun findAllDirty(): Array<Alert>

    override suspend fun delete(uuid: String)

    /**
     * Acts on every alert of the given sensor at once, unlike delete, which takes a single alert
     * UUID.
     */
    suspend fun markDeletedBySensorUUID(sensorUUID: String)

    override suspend fun insert(model: Alert)

    override suspend fun update(model: Alert)

    override suspend fun markNotDirty(uuid: String, remoteObjectId: String)

}
