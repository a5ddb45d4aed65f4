/*
 * Contract shared by the synced DAOs: read dirty rows, insert or update models, delete by uuid,
 * and clear dirty while storing the server id.
 */
package com.landalia.mobile.concretesensors.localstorage.database

@Suppress("TooManyFunctions")
interface SyncableDao<T : Any> {

    suspend fun findByUUID(uuid: String): T?

    suspend fun findAll(): Array<T>

    suspend fun findAllDirty(): Array<T>

    suspend fun insert(model: T)

    suspend fun update(model: T)

    suspend fun delete(uuid: String)

    suspend fun markNotDirty(uuid: String, remoteObjectId: String)
}
