/*
 * Downloads one project and its related record lists from the backend and stores them in the local
 * database. The invoke method starts every fetch concurrently inside one coroutine scope. It then
 * awaits each result and writes it in a fixed order, with the project row first. Only after all
 * lists are stored is the project marked as downloaded. HTTP and I/O failures are logged and give
 * false, while any other exception propagates to the caller.
 */
package com.landalia.mobile.concretesensors.sync

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.SyncableDao
import com.landalia.mobile.concretesensors.localstorage.database.syncToLocal
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.model.shared.Syncable
import com.landalia.mobile.concretesensors.networking.Backend
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SyncProjectUseCase(
    private val backend: Backend,
    private val database: AppDatabase,
) {

    /**
     * The updatedSince value goes unchanged to every list fetch but not to the single project
     * fetch.
     */
    suspend operator fun invoke(remoteProjectId: String, updatedSince: Date? = null): Boolean {
        return try {
            // If any fetch or write throws, coroutineScope cancels the remaining fetches and
            // rethrows, so the catch clauses below see the first failure.
            coroutineScope {
                // Tasks
                val projectTask = async { backend.projects().get(remoteProjectId) }
                val gatewaysTask = async { backend.gateways().find(remoteProjectId, updatedSince) }
                val poursTask = async { backend.pours().find(remoteProjectId, updatedSince) }
                val drawingsTask = async { backend.drawings().find(remoteProjectId, updatedSince) }
                val sensorsTask =
                    async { backend.sensors().find(remoteProjectId, updatedSince) }
                val alertsTask =
                    async { backend.alerts().find(remoteProjectId, updatedSince) }
                val sensorGlobalConfigsTask =
                    async { backend.sensorGlobalConfigs().find(remoteProjectId, updatedSince) }
                val sensorLinksTask =
                    async { backend.sensorLinks().find(remoteProjectId, updatedSince) }

                // Download <MODEL> and save to local database if available
                database.projects().syncToLocal(projectTask.await())
                database.gateways().syncAll(gatewaysTask.await())
                database.pours().syncAll(poursTask.await())
                database.drawings().syncAll(drawingsTask.await())
                database.sensors().syncAll(sensorsTask.await())
                database.alerts().syncAll(alertsTask.await())
                database.sensorGlobalConfigs().syncAll(sensorGlobalConfigsTask.await())
                database.sensorLinks().syncAll(sensorLinksTask.await())

                // Finish sync with updating internal synced flag
                database.projects().update(projectTask.await().uuid) { it.copy(downloaded = true) }
                true
            }
        } catch (e: HttpException) {
            Timber.w("Error while downloading project: $e")
            false
        } catch (e: IOException) {
            Timber.w("Error while downloading project: $e")
            false
        }
    }

    /**
     * Saves the items one at a time in list order, and an empty list writes nothing.
     */
    private suspend fun <T : Syncable> SyncableDao<T>.syncAll(models: List<T>) {
        models.forEach { syncToLocal(it) }
    }

}
