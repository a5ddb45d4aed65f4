/*
 * Performs one sync pass: after a reachability check, it refreshes mix designs, fetches missing
 * projects, uploads local edits, pulls remote changes, then deletes removed projects.
 */
package com.landalia.mobile.concretesensors.sync

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.networking.Backend
import javax.inject.Inject
import timber.log.Timber

internal class SyncRecentChangesUseCase @Inject constructor(
    private val backend: Backend,
    database: AppDatabase,
    keyValueStore: KeyValueStore,
) {

    private val deleteRemovedProjects = DeleteRemovedProjectsUseCase(backend, database)
    private val downloadMissingProjects = DownloadMissingProjectsUseCase(backend, database)
    private val downloadRemoteChanges = DownloadRemoteChangesUseCase(backend, database, keyValueStore)
    private val refreshMixDesigns = RefreshMixDesignsUseCase(backend, database)
    private val uploadLocalChanges = UploadLocalChangesUseCase(backend, database)

    suspend operator fun invoke() {
        Timber.i("Sync starting")
        // An unreachable backend returns normally, so SyncEngineImpl still emits syncCompleted for
        // a pass that did nothing.
        if (!backend.isReachable()) {
            Timber.i("No network connectivity: abandoning sync")
            return
        }
        refreshMixDesigns()
        downloadMissingProjects()
        // Local edits are sent before remote changes are fetched, and deletions run last; an
        // exception from any step skips every later step.
        uploadLocalChanges()
        downloadRemoteChanges()
        deleteRemovedProjects()
        Timber.i("Sync complete")
    }
}
