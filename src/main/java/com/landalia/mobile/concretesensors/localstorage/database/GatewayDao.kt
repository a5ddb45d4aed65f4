/*
 * Declares gateway storage as a SyncableDao of Gateway, and adds a lookup of visible gateways by
 * MAC address and streams for one gateway and for one project.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import com.landalia.mobile.concretesensors.model.Gateway
import kotlinx.coroutines.flow.Flow

interface GatewayDao : SyncableDao<Gateway> {

    override suspend fun findAll(): Array<Gateway>

    /**
     * Returns a list, so callers must handle zero visible gateways, or several that share one MAC
     * address.
     */
    suspend fun findAllVisibleByMacAddress(macAddress: String): List<Gateway>

    override suspend fun findByUUID(uuid: String): Gateway?

    fun streamByUUID(uuid: String): Flow<Gateway?>

    fun streamAllVisibleByProjectUUID(projectUUID: String): Flow<List<Gateway>>

    override suspend fun insert(model: Gateway)

    override suspend fun update(model: Gateway)

    override suspend fun delete(uuid: String)

    override suspend fun findAllDirty(): Array<Gateway>

    override suspend fun markNotDirty(uuid: String, remoteObjectId: String)

}
