/*
 * Declares mix design storage keyed by remote object ID rather than UUID and outside SyncableDao,
 * so it has no dirty flag and no markNotDirty.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import com.landalia.mobile.concretesensors.model.MixDesign
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface MixDesignDao {

    suspend fun findByRemoteObjectId(remoteObjectId: String): MixDesign?

    fun streamByRemoteObjectId(remoteObjectId: String): Flow<MixDesign?>

    fun streamBySensorUUID(sensorUUID: String): Flow<MixDesign?>

    fun streamAllVisible(): Flow<List<MixDesign>>

    suspend fun findAll(): List<MixDesign>

    fun streamProjectPrivateMixDesigns(projectRemoteObjectId: String): Flow<List<MixDesign>>

    suspend fun insert(mixDesign: MixDesign)

    suspend fun update(mixDesign: MixDesign)

    suspend fun delete(remoteObjectId: String)

    /**
     * The result is nullable, so callers must handle a missing date.
     */
    suspend fun lastUpdatedAt(): Date?
}
