/*
 * Downloads a sensor blacklist from the backend root URL, stores it, and then soft-deletes each
 * visible local sensor whose MAC address is in the stored list. Calling invoke runs these steps in
 * that order. A failed download stops before anything is written or deleted.
 */
package com.landalia.mobile.concretesensors.app.startup

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markSensorDirty
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.networking.Backend
import com.landalia.mobile.concretesensors.networking.NetworkingConstants
import com.landalia.mobile.concretesensors.sync.SyncEngine
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

private const val BLACKLIST_FILENAME = "Sensor-Blacklist.json"

class RefreshBlacklistUseCase @Inject constructor(
    private val backend: Backend,
    private val database: AppDatabase,
    private val fileSystem: FileSystem,
    private val networkingConstants: NetworkingConstants,
    private val syncEngine: SyncEngine
) {
    suspend operator fun invoke() {
        // Null means the download failed, so the earlier stored blacklist stays and is not applied
        // again.
        val blacklistBytes = retrieveBlacklist() ?: return

        fileSystem.sensorBlacklist().writeBlacklist(blacklistBytes)

        deleteBlacklistedSensors()
    }

    /**
     * Only HTTP and IO errors are logged and turned into null, and any other exception reaches the
     * caller.
     */
    private suspend fun retrieveBlacklist(): ByteArray? {
        return try {
            val blacklistUrl = "${networkingConstants.rootBackendUrl}/$BLACKLIST_FILENAME"
            backend.files().getFile(blacklistUrl)
        } catch (e: HttpException) {
            Timber.w(e)
            null
        } catch (e: IOException) {
            Timber.w(e)
            null
        }
    }

    private suspend fun deleteBlacklistedSensors() {
        // Reads back the list that was just written instead of parsing the downloaded bytes.
        val blacklist = fileSystem.sensorBlacklist().blacklist()
        val blacklistedSensors = database.sensors().findAllVisibleByMacAddresses(blacklist)
        blacklistedSensors.forEach { sensor ->
            Timber.i("Deleting blacklisted sensor $sensor")

            // The sensor's alerts, global configs and links are marked deleted before the sensor
            // itself is.
            database.alerts().markDeletedBySensorUUID(sensor.uuid)
            database.sensorGlobalConfigs().markDeletedBySensorUUID(sensor.uuid)
            database.sensorLinks().markDeletedBySensorUUID(sensor.uuid)
            database.sensors().update(sensor.uuid) {
                it.copy(
                    deleted = true
                )
            }
            database.markSensorDirty(sensor.uuid)

            // A sync is triggered once for each deleted sensor, so no matches means no sync.
            syncEngine.triggerSync()
        }
    }
}
