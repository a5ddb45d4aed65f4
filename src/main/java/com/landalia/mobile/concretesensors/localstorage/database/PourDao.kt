/*
 * Declares pour storage as a SyncableDao of Pour, and adds streams of one pour, of all visible
 * pours and of the visible pours of one project.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import com.landalia.mobile.concretesensors.model.Pour
import kotlinx.coroutines.flow.Flow

interface PourDao : SyncableDao<Pour> {
    override suspend fun findAll(): Array<Pour>

    override suspend fun findByUUID(uuid: String): Pour?

    fun streamByUUID(uuid: String): Flow<Pour?>

    fun streamAllVisible(): Flow<List<Pour>>

    /**
     * Narrows streamAllVisible to one project, and like it emits whole lists rather than single
     * pours.
     */
    fun streamAllVisibleByProjectUUID(projectUUID: String): Flow<List<Pour>>

    override suspend fun insert(model: Pour)

    override suspend fun update(model: Pour)

    override suspend fun delete(uuid: String)

    override suspend fun findAllDirty(): Array<Pour>

    override suspend fun markNotDirty(uuid: String, remoteObjectId: String)

}
