/*
 * Room queries for the sensors table, implementing the shared sync contract plus lookups by pour,
 * drawing, MAC address, LoRa EUI and link. Visible means deleted = 0. Several pour and link
 * queries also drop rows with sensorType 3, so similarly named methods can return different sets.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.landalia.mobile.concretesensors.model.Sensor
import kotlinx.coroutines.flow.Flow

@Dao
interface SensorDao : SyncableDao<Sensor> {

    @Query("SELECT * FROM sensors WHERE uuid = :uuid")
    override suspend fun findByUUID(uuid: String): Sensor?

    @Query("SELECT * FROM sensors WHERE uuid = :uuid")
    fun streamByUUID(uuid: String): Flow<Sensor?>

    /**
     * LIMIT 1 returns a single visible match even if several sensors share the address.
     */
    @Query(
        "SELECT * FROM sensors " +
            "WHERE deleted = 0 AND macAddress = :macAddress LIMIT 1",
    )
    suspend fun findVisibleByMacAddress(macAddress: String): Sensor?

    @Query(
        "SELECT * FROM sensors " +
            "WHERE deleted = 0 AND macAddress IN (:macAddresses)",
    )
    suspend fun findAllVisibleByMacAddresses(macAddresses: List<String>): List<Sensor>

    @Query(
        "SELECT * FROM sensors " +
            "WHERE deleted = 0 AND loraEUI = :loraEUI LIMIT 1",
    )
    suspend fun findVisibleByLoraEUI(loraEUI: String): Sensor?

    @Query(
        "SELECT * FROM sensors " +
            "WHERE deleted = 0 AND uuid " +
            "IN (SELECT sourceSensorUUID FROM sensor_links WHERE linkedSensorUUID = :sensorUUID ) " +
            "AND sensorType <> 3 ",
    )
    /**
     * Returns the sources of links whose target is the given sensor, found through the
     * sensor_links subquery and excluding sensorType 3.
     */
    suspend fun findAllVisibleLinkedToSensorUUID(sensorUUID: String): List<Sensor>

    @Query(
        """
        SELECT * FROM sensors
        WHERE deleted = 0
        AND pourUUID = :pourUUID
        AND sensorType <> 3
        """,
    )
    /**
     * Unlike findAllVisibleByPourUUID, this stream omits sensorType 3, and it re-emits whenever
     * the sensors table changes.
     */
    fun streamAllVisibleByPourUUID(pourUUID: String): Flow<List<Sensor>>

    @Query(
        """
        SELECT * FROM sensors
        WHERE deleted = 0
        AND pourUUID = :pourUUID
        """,
    )
    suspend fun findAllVisibleByPourUUID(pourUUID: String): List<Sensor>

    @Query(
        """
        UPDATE sensors SET deleted = 1, dirty = 1 WHERE pourUUID = :pourUUID
        """,
    )
    /**
     * Soft delete: also setting dirty lets the next sync pass send the deletion upstream.
     */
    suspend fun markDeletedByPourUUID(pourUUID: String)

    @Query("SELECT * FROM sensors WHERE deleted = 0")
    override suspend fun findAll(): Array<Sensor>

    @Query(
        "SELECT * FROM sensors " +
            "WHERE deleted = 0 AND drawingUUID = :drawingUUID",
    )
    suspend fun findAllVisibleByDrawingUUID(drawingUUID: String): List<Sensor>

    /**
     * The prefix constant is spliced into the SQL at compile time, so any visible sensor whose
     * macAddress starts with SAMPLE_SENSOR_MAC_ADDRESS_PREFIX is counted.
     */
    @Query(
        "SELECT COUNT(*) FROM sensors " +
            "WHERE deleted = 0 AND macAddress LIKE '$SAMPLE_SENSOR_MAC_ADDRESS_PREFIX%' ",
    )
    fun streamVisibleSampleSensorsCount(): Flow<Int>

    /**
     * Includes soft-deleted rows, which findAll hides.
     */
    @Query("SELECT * FROM sensors WHERE dirty")
    override suspend fun findAllDirty(): Array<Sensor>

    @Insert(onConflict = OnConflictStrategy.FAIL)
    override suspend fun insert(model: Sensor)

    @Update
    override suspend fun update(model: Sensor)

    @Query("UPDATE sensors SET dirty = 0, remoteObjectId = :remoteObjectId WHERE uuid = :uuid")
    override suspend fun markNotDirty(uuid: String, remoteObjectId: String)

    @Query("DELETE FROM sensors WHERE uuid = :uuid")
    override suspend fun delete(uuid: String)

    companion object {
        const val SAMPLE_SENSOR_MAC_ADDRESS_PREFIX = "0010"
    }
}
