/*
 * Runs project downloads and recent-change syncs one at a time on the computation dispatcher,
 * guarded by a single mutex whose lock state also answers isSyncing. Triggers are fire-and-forget:
 * triggerSync pushes into a one-slot flow that handleSyncEvents collects, so nothing syncs from a
 * trigger unless handleSyncEvents is being collected. Each finished recent-changes sync emits on
 * syncCompleted.
 */
package com.landalia.mobile.concretesensors.sync

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import com.landalia.mobile.concretesensors.networking.Backend
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SyncEngineImpl @Inject constructor(
    backend: Backend,
    database: AppDatabase,
    private val dispatcherProvider: DispatcherProvider,
    keyValueStore: KeyValueStore,
) : SyncEngine {

    /**
     * Reads the mutex directly, so this is true only while a task holds the lock, not while one is
     * waiting for it.
     */
    override fun isSyncing() = _syncMutex.isLocked

    /**
     * The extra buffer lets emit return at once while up to ten notifications sit unread by slow
     * subscribers; past that, emit suspends while still holding the sync lock.
     */
    private val _syncCompleted = MutableSharedFlow<Unit>(extraBufferCapacity = 10)
    override val syncCompleted = _syncCompleted.asSharedFlow()

    private val _syncMutex = Mutex()

    // Further triggers are dropped while one is pending, so a burst of triggers leads to a single sync
    private val _syncTrigger = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    private val syncProject = SyncProjectUseCase(backend, database)
    private val syncRecentChanges = SyncRecentChangesUseCase(backend, database, keyValueStore)

    /**
     * Suspends for as long as the calling coroutine lives; a trigger arriving during a sync fills
     * the single slot and starts one more sync afterwards.
     */
    override suspend fun handleSyncEvents() {
        _syncTrigger.collect {
            syncRecentChanges()
        }
    }

    override suspend fun downloadProject(remoteProjectId: String) = performSyncTask {
        syncProject(remoteProjectId, null)
    }

    override suspend fun syncRecentChanges() = performSyncTask {
        syncRecentChanges.invoke()
        // Notify subscribers that a sync has completed
        _syncCompleted.emit(Unit)
    }

    override fun triggerSync() {
        _syncTrigger.tryEmit(Unit)
    }

    /**
     * Both entry points go through this, so a download waits for a running sync and the reverse;
     * the mutex is not reentrant, so a task must not call another sync method.
     */
    private suspend fun <T> performSyncTask(task: suspend () -> T) = withContext(
        dispatcherProvider.computationDispatcher(),
    ) {
        _syncMutex.withLock {
            task()
        }
    }
}
