/*
 * Room queries for per-sensor configuration rows, following the shared sync contract. Soft deletes
 * also mark the rows dirty so the deletion is synced later.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.landalia.mobile.concretesensors.model.SensorGlobalConfig

@Dao
interface SensorGlobalConfigDao : SyncableDao<SensorGlobalConfig> {

    @Query("SELECT * FROM sensor_global_configs WHERE uuid = :uuid")
    override suspend fun findByUUID(uuid: String): SensorGlobalConfig?

    @Query("SELECT * FROM sensor_global_configs WHERE sensorUUID = :sensorUUID")
    suspend fun findBySensorUUID(sensorUUID: String): SensorGlobalConfig?

    @Query("SELECT * FROM sensor_global_configs WHERE deleted = 0")
    override suspend fun findAll(): Array<SensorGlobalConfig>

    /**
     * Returns dirty rows whether or not they are deleted, so soft deletions from
     * markDeletedBySensorUUID get synced.
     */
    @Query("SELECT * FROM sensor_global_configs WHERE dirty")
    override suspend fun findAllDirty(): Array<SensorGlobalConfig>

    /**
     * FAIL makes an insert with an existing uuid throw rather than replace the row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    override suspend fun insert(model: SensorGlobalConfig)

    @Update
    override suspend fun update(model: SensorGlobalConfig)

    @Query(
        "UPDATE sensor_global_configs " +
            "SET dirty = 0, remoteObjectId = :remoteObjectId WHERE uuid = :uuid",
    )
    override suspend fun markNotDirty(uuid: String, remoteObjectId: String)

    @Query("DELETE FROM sensor_global_configs WHERE uuid = :uuid")
    override suspend fun delete(uuid: String)

    /**
     * Soft-deletes every config row for the sensor and flags it dirty; the rows remain until a
     * hard delete by uuid.
     */
    @Query("UPDATE sensor_global_configs SET deleted = 1, dirty = 1 WHERE sensorUUID = :sensorUUID")
    suspend fun markDeletedBySensorUUID(sensorUUID: String)
}
