/*
 * Read-only queries returning sensors together with the rows the SensorWithConfig relation
 * attaches. @Transaction makes Room load each sensor row and its related rows inside one
 * transaction, so the pair stays consistent. The Flow variants re-run when the observed tables
 * change.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.landalia.mobile.concretesensors.model.SensorWithConfig
import kotlinx.coroutines.flow.Flow

@Dao
interface SensorWithConfigDao {

    @Query("SELECT * FROM sensors WHERE uuid = :uuid")
    @Transaction
    fun streamByUUID(uuid: String): Flow<SensorWithConfig?>

    @Query("SELECT * FROM sensors WHERE uuid = :uuid")
    @Transaction
    suspend fun findByUUID(uuid: String): SensorWithConfig?

    @Query(
        "SELECT * FROM sensors " +
            "WHERE deleted = 0 AND macAddress = :macAddress LIMIT 1",
    )
    @Transaction
    suspend fun findVisibleByMacAddress(macAddress: String): SensorWithConfig?

    @Query("SELECT * FROM sensors WHERE deleted = 0 AND projectUUID = :projectUUID")
    @Transaction
    fun streamAllVisibleByProjectUUID(projectUUID: String): Flow<List<SensorWithConfig>>

    /**
     * An empty uuid list matches no sensor and gives an empty list.
     */
    @Query("SELECT * FROM sensors WHERE deleted = 0 AND uuid IN (:sensorUUIDs)")
    @Transaction
    fun streamAllVisibleByUUIDs(sensorUUIDs: List<String>): Flow<List<SensorWithConfig>>

    /**
     * Unlike the SensorDao stream of the same name, this one keeps sensorType 3.
     */
    @Query(
        """
        SELECT * FROM sensors
        WHERE deleted = 0
        AND pourUUID = :pourUUID
        """,
    )
    @Transaction
    fun streamAllVisibleByPourUUID(pourUUID: String): Flow<List<SensorWithConfig>>
}
