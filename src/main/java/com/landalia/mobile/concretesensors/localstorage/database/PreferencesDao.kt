/*
 * Declares preferences storage as a SyncableDao of Preferences, and the update extension takes the
 * first non-null value of streamPreferences, applies a change, marks it dirty and saves it.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import com.landalia.mobile.concretesensors.model.Preferences
import kotlinx.coroutines.flow.Flow

interface PreferencesDao : SyncableDao<Preferences> {

    override suspend fun findByUUID(uuid: String): Preferences?

    override suspend fun findAll(): Array<Preferences>

    fun streamPreferences(): Flow<Preferences?>

    override suspend fun findAllDirty(): Array<Preferences>

    override suspend fun delete(uuid: String)

    override suspend fun insert(model: Preferences)

    override suspend fun update(model: Preferences)

    override suspend fun markNotDirty(uuid: String, remoteObjectId: String)

}
