/*
 * Room queries for sensor_links, the rows joining a source sensor to a linked sensor, with the
 * shared sync contract on top. Pour-level queries reach the pour through the sensors table, so the
 * side of the link they join on decides which links they return.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.landalia.mobile.concretesensors.model.SensorLink
import kotlinx.coroutines.flow.Flow

@Dao
interface SensorLinkDao : SyncableDao<SensorLink> {

    @Query("SELECT * FROM sensor_links WHERE uuid = :uuid")
    override suspend fun findByUUID(uuid: String): SensorLink?

    @Query("SELECT * FROM sensor_links WHERE uuid = :uuid")
    fun streamByUUID(uuid: String): Flow<SensorLink?>

    /**
     * Joins on the linked (target) sensor, so a link appears when that sensor is visible and in
     * the pour, whatever the state of its source.
     */
    @Query(
        """
            SELECT sensor_links.* FROM sensor_links JOIN sensors on sensor_links.linkedSensorUUID = sensors.uuid
            WHERE sensor_links.deleted <> 1
            AND sensors.deleted <> 1
            AND sensors.pourUUID = :pourUUID
        """,
    )
    fun streamAllVisibleByPourUUID(pourUUID: String): Flow<List<SensorLink>>

    @Query(
        """
            SELECT * FROM sensor_links WHERE deleted <> 1
            AND sourceSensorUUID = :sensorUUID
        """,
    )
    suspend fun findAllVisibleBySensorUUID(sensorUUID: String): List<SensorLink>

    /**
     * Counts through the source sensor instead and skips sources of sensorType 3, so the count can
     * differ from the size of the list from streamAllVisibleByPourUUID.
     */
    @Query(
        """
        SELECT COUNT(*) FROM sensor_links JOIN sensors ON sensors.uuid = sensor_links.sourceSensorUUID
        WHERE sensor_links.deleted = 0
        AND sensors.deleted = 0
        AND sensors.pourUUID = :pourUUID
        AND sensors.sensorType <> 3
    """,
    )
    /**
     * With a null pourUUID, the SQL comparison is never true, so the flow emits 0.
     */
    fun streamVisibleCountForPour(pourUUID: String?): Flow<Int>

    @Query("SELECT * FROM sensor_links WHERE deleted = 0")
    override suspend fun findAll(): Array<SensorLink>

    @Query("SELECT * FROM sensor_links WHERE dirty")
    override suspend fun findAllDirty(): Array<SensorLink>

    @Insert(onConflict = OnConflictStrategy.FAIL)
    override suspend fun insert(model: SensorLink)

    @Update
    override suspend fun update(model: SensorLink)

    @Query(
        "UPDATE sensor_links " +
            "SET dirty = 0, remoteObjectId = :remoteObjectId WHERE uuid = :uuid",
    )
    override suspend fun markNotDirty(uuid: String, remoteObjectId: String)

    @Query("DELETE FROM sensor_links WHERE uuid = :uuid")
    override suspend fun delete(uuid: String)

    /**
     * Soft-deletes only the links where this sensor is the source; links that target it remain.
     */
    @Query("UPDATE sensor_links SET deleted = 1, dirty = 1 WHERE sourceSensorUUID = :sensorUUID")
    suspend fun markDeletedBySensorUUID(sensorUUID: String)
}
