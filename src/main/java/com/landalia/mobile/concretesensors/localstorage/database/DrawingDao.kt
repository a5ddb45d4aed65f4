/*
 * Declares drawing storage as a SyncableDao of Drawing, and adds streams for one drawing and for
 * one pour, plus a way to mark a pour's drawings deleted.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import com.landalia.mobile.concretesensors.model.Drawing
import kotlinx.coroutines.flow.Flow

interface DrawingDao : SyncableDao<Drawing> {

    override suspend fun findAll(): Array<Drawing>

    override suspend fun findByUUID(uuid: String): Drawing?

    fun streamByUUID(uuid: String): Flow<Drawing>

    /**
     * newDrawing reads the list size from the first emission of this stream to number the default
     * name of a new drawing.
     */
    fun streamAllVisibleByPourUUID(pourUUID: String): Flow<List<Drawing>>

    override suspend fun insert(model: Drawing)

    override suspend fun update(model: Drawing)

    override suspend fun delete(uuid: String)

    suspend fun markDeletedByPourUUID(pourUUID: String)

    override suspend fun findAllDirty(): Array<Drawing>

    override suspend fun markNotDirty(uuid: String, remoteObjectId: String)

}
