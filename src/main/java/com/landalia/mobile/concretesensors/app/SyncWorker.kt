/*
 * Runs as a WorkManager background job that syncs recent changes only while a user is logged in
 * and the stored last sync time is missing or over five minutes old. The context and worker
 * parameters come through assisted injection, while the three services are field-injected and must
 * be set before doWork runs.
 */
package com.landalia.mobile.concretesensors.app

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.landalia.mobile.concretesensors.authentication.AuthenticationService
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.plus
import com.landalia.mobile.concretesensors.sync.SyncEngine
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Date
import javax.inject.Inject

class SyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var authenticationService: AuthenticationService

    @Inject
    lateinit var keyValueStore: KeyValueStore

    @Inject
    lateinit var syncEngine: SyncEngine

    override suspend fun doWork(): ListenableWorker.Result {
        if (authenticationService.loggedIn.value) {
            // For example, a last sync at minute 0 checked at minute 4 gives minute 5, which is
            // not before now, so the sync is skipped.
            val lastSyncAt = keyValueStore.lastSyncAt
            // Only sync if the last sync is more than five minutes ago
            if (lastSyncAt == null || (lastSyncAt + TimeInterval.minutes(5)) < Date()) {
                syncEngine.syncRecentChanges()
            }
        }

        // Success is returned on every path, including a logged-out user or a skipped sync.
        return ListenableWorker.Result.success()
    }
}
