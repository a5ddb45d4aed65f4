/*
 * Room queries for the projects table, implementing the shared sync contract so that dirty rows
 * can be read, written, and then cleared along with their server id. Visible projects have deleted
 * = 0 and downloaded = 1, and the Flow variants re-emit whenever the table changes.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.landalia.mobile.concretesensors.model.Project
import kotlinx.coroutines.flow.Flow

@Dao
interface ProjectDao : SyncableDao<Project> {

    @Query("SELECT * FROM projects WHERE uuid = :uuid")
    override suspend fun findByUUID(uuid: String): Project?

    @Query("SELECT * FROM projects WHERE uuid = :uuid")
    fun streamByUUID(uuid: String): Flow<Project?>

    /**
     * Returns null when no row carries this server id.
     */
    @Query("SELECT * FROM projects WHERE remoteObjectId = :remoteObjectId")
    suspend fun findByRemoteObjectId(remoteObjectId: String): Project?

    @Query("SELECT * FROM projects WHERE deleted = 0 AND downloaded = 1")
    override suspend fun findAll(): Array<Project>

    @Query("SELECT * FROM projects WHERE deleted = 0 AND downloaded = 1")
    fun streamAllVisible(): Flow<List<Project>>

    /**
     * Unlike findAll, this also returns deleted and not-downloaded rows, so soft deletions still
     * reach the sync.
     */
    @Query("SELECT * FROM projects WHERE dirty")
    override suspend fun findAllDirty(): Array<Project>

    /**
     * FAIL makes an insert with an existing uuid throw instead of overwriting the row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    override suspend fun insert(model: Project)

    @Update
    override suspend fun update(model: Project)

    @Query("UPDATE projects SET dirty = 0, remoteObjectId = :remoteObjectId WHERE uuid = :uuid")
    override suspend fun markNotDirty(uuid: String, remoteObjectId: String)

    @Query("DELETE FROM projects WHERE uuid = :uuid")
    override suspend fun delete(uuid: String)

    /**
     * Hard-deletes every row, dirty ones included.
     */
    @Query("DELETE FROM projects")
    suspend fun deleteAll()
}
