package com.landalia.mobile.concretesensors.sync

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.syncToLocal
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.localstorage.keyvalue.getLastSyncAt
import com.landalia.mobile.concretesensors.localstorage.keyvalue.setLastSyncAt
import com.landalia.mobile.concretesensors.networking.Backend
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

class DownloadRemoteChangesUseCase(
    private val backend: Backend,
    private val database: AppDatabase,
    private val keyValueStore: KeyValueStore
) {
    private val syncProject = SyncProjectUseCase(backend, database)

    suspend operator fun invoke() {
        try {
            // Download updated projects
            val lastSyncAt = keyValueStore.getLastSyncAt()
            // retrievedAt, not the local clock, becomes the next lastSyncAt, and only after every
            // project and preference has been applied.
            val (remoteProjects, retrievedAt) = backend.projects().find(lastSyncAt)
            for (remoteProject in remoteProjects) {
                // Projects without a remote object id are skipped and do not block the sync.
                remoteProject.remoteObjectId?.let {
                    val success = syncProject(it, lastSyncAt)
                    if (!success) {
                        // We abort the syncing of other objects if this one fails.
                        // This means that the last sync time will not be updated until this object is able to sync.
                        return
                    }
                }
            }

            // Download updated preferences
            val remotePreferences = backend.preferences().find(lastSyncAt)
            for (remotePreference in remotePreferences) {
                database.preferences().syncToLocal(remotePreference)
            }

            // Update local last sync time
            keyValueStore.setLastSyncAt(retrievedAt)
        } catch (exception: HttpException) {
            // HTTP and IO failures are logged and swallowed, and lastSyncAt stays unchanged, so
            // the next run fetches the same window again.
            Timber.w("Error while downloading remote changes: $exception")
        } catch (exception: IOException) {
            Timber.w("Error while downloading remote changes: $exception")
        }
    }
}
