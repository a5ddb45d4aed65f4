package com.landalia.mobile.concretesensors.sync

import kotlinx.coroutines.flow.SharedFlow

/**
 * An engine that takes care of syncing local changes with the server and ensuring that local data is up-to-date with
 * the latest remote changes.
 */
interface SyncEngine {
    /**
     * Emits whenever sync was completed.
     */
    val syncCompleted: SharedFlow<Unit>

    /**
     * Returns true if there is an ongoing downloading/syncing operation going on.
     */
    fun isSyncing(): Boolean

    /**
     * Triggers a sync operation.
     */
    fun triggerSync()

    /**
     * Unlike triggerSync, this suspends, so it must be called from a coroutine.
     */
    suspend fun handleSyncEvents()

    /**
     * Syncs recent changes with the server.
     */
    suspend fun syncRecentChanges()

    /**
     * Downloads a project from the server and returns whether it succeeded.
     */
    suspend fun downloadProject(remoteProjectId: String): Boolean
}
