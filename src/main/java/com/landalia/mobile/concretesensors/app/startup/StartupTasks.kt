/*
 * Runs the app's startup work. It first registers a background sync with WorkManager, then follows
 * the login state. Each time loggedIn emits true, it runs the API actions one after another, then
 * launches five concurrent jobs: sync event handling, five-minute syncs, token refresh, BLE
 * scanning and connection management. collectLatest cancels the block still running when a new
 * value arrives, so a later emission stops all of these jobs, and a later true starts them again.
 */
package com.landalia.mobile.concretesensors.app.startup

import android.app.Application
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.landalia.mobile.concretesensors.app.SyncWorker
import com.landalia.mobile.concretesensors.authentication.AuthenticationService
import com.landalia.mobile.concretesensors.authentication.SilentlyRefreshAccessTokenResult
import com.landalia.mobile.concretesensors.ble.BleGateway
import com.landalia.mobile.concretesensors.ble.BleService
import com.landalia.mobile.concretesensors.ble.SensorConnectionManager
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.sync.SyncEngine
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class StartupTasks @Inject constructor(
    private val application: Application,
    private val authenticationService: AuthenticationService,
    private val bleGateway: BleGateway,
    private val refreshBlacklist: RefreshBlacklistUseCase,
    private val refreshPreferences: RefreshPreferencesUseCase,
    private val sensorConnectionManager: SensorConnectionManager,
    private val sendDeviceAnalytics: SendDeviceAnalyticsUseCase,
    private val syncEngine: SyncEngine
) {
    suspend fun perform() {
        schedulePeriodicBackgroundSync()

        authenticationService.loggedIn.collectLatest { loggedIn ->
            if (loggedIn) {
                // coroutineScope returns only when all its children finish. The periodic jobs loop
                // forever, so this block normally ends only by cancellation. performApiActions
                // completes before any job is launched.
                coroutineScope {
                    performApiActions()
                    launch { syncEngine.handleSyncEvents() }
                    launch { syncPeriodically() }
                    launch { keepAccessTokenRefreshed() }
                    launch { startBleScanning() }
                    launch { manageBleConnections() }
                }
            }
        }
    }

    private fun schedulePeriodicBackgroundSync() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .setRequiresCharging(true)
            .build()
        // With these constraints the worker runs at most every 4 hours, and only on an unmetered
        // network while the device is charging.
        val syncRequest = PeriodicWorkRequest.Builder(SyncWorker::class.java, 4, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()
        // REPLACE under the unique name means each call to perform replaces the existing
        // "SyncRequest" work rather than queueing a second copy.
        WorkManager.getInstance(application)
            .enqueueUniquePeriodicWork(
                "SyncRequest", ExistingPeriodicWorkPolicy.REPLACE, syncRequest
            )
    }

    private suspend fun performApiActions() {
        sendDeviceAnalytics()
        refreshPreferences()
        refreshBlacklist()
    }

    private suspend fun startBleScanning() {
        bleGateway.startLeScan(BleService.dataService)
    }

    private suspend fun manageBleConnections() {
        // The collector has no action, so emitted values are discarded; collecting only keeps the
        // flow's side effects running.
        sensorConnectionManager.manageConnections().collect()
    }

    private suspend fun syncPeriodically() {
        // The first sync runs at once. Each delay starts after the previous sync returns, so the
        // interval between starts is five minutes plus the sync's duration.
        syncEngine.syncRecentChanges()
        while (true) {
            delay(TimeInterval.minutes(5).milliseconds)
            syncEngine.syncRecentChanges()
        }
    }

    // Waits until the next scheduled refresh, then refreshes; every outcome leads back to waiting.
    private suspend fun keepAccessTokenRefreshed() {
        while (true) {
            val timeInterval = authenticationService.timeIntervalToNextAccessTokenRefresh
            Timber.i("Refreshing access token in ${(timeInterval.milliseconds / 1000)} seconds")
            delay(timeInterval.milliseconds)

            when (authenticationService.silentlyRefreshAccessToken()) {
                SilentlyRefreshAccessTokenResult.ManualLoginRequired -> {
                    Timber.i("Failed to silently refresh access token, manual login required")
                    // Suspends until loggedIn emits true. The loop then reads a fresh refresh
                    // interval.
                    authenticationService.loggedIn.first { it }
                }
                SilentlyRefreshAccessTokenResult.NetworkError -> {
                    Timber.w("Network error refreshing access token, trying again in 5 minutes")
                    // After this wait the loop also waits for timeIntervalToNextAccessTokenRefresh
                    // again before retrying. The retry therefore comes five minutes plus that
                    // interval after the failure.
                    delay(TimeInterval.minutes(5).milliseconds)
                }
                SilentlyRefreshAccessTokenResult.Success -> {
                    Timber.i("Access token successfully refreshed")
                }
            }
        }
    }
}
