/*
 * Stores data collections with only insert, list and delete by UUID, and lacks the dirty tracking
 * of the syncable DAOs.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import com.landalia.mobile.concretesensors.model.DataCollection

interface DataCollectionDao {
    suspend fun insert(dataCollection: DataCollection)

    suspend fun findAll(): List<DataCollection>

    suspend fun delete(uuid: String)
}
