/*
 * Pushes locally modified records of each entity type to the backend, then runs the
 * data-collection upload. For every type, the generic helper reads the dirty rows from that type's
 * DAO and creates or updates each one remotely. It then clears the dirty flag using the remote ID
 * the backend returns.
 */
package com.landalia.mobile.concretesensors.sync

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.SyncableDao
import com.landalia.mobile.concretesensors.model.shared.Syncable
import com.landalia.mobile.concretesensors.networking.Backend
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

class UploadLocalChangesUseCase(
    private val backend: Backend,
    private val database: AppDatabase
) {

    private val uploadLocalDataCollections =
        UploadLocalDataCollectionsUseCase(backend, database)

    /**
     * Types are uploaded one after another in the listed order. An exception other than
     * HttpException or IOException propagates and stops the remaining types and the
     * data-collection upload.
     */
    suspend operator fun invoke() {
        uploadLocalChanges(
            database.preferences(),
            backend.preferences()::create,
            backend.preferences()::update
        )
        uploadLocalChanges(
            database.projects(),
            backend.projects()::create,
            backend.projects()::update
        )
        uploadLocalChanges(
            database.gateways(),
            backend.gateways()::create,
            backend.gateways()::update
        )
        uploadLocalChanges(
            database.pours(),
            backend.pours()::create,
            backend.pours()::update
        )
        uploadLocalChanges(
            database.drawings(),
            backend.drawings()::create,
            backend.drawings()::update
        )
        uploadLocalChanges(
            database.sensors(),
            backend.sensors()::create,
            backend.sensors()::update
        )
        uploadLocalChanges(
            database.sensorGlobalConfigs(),
            backend.sensorGlobalConfigs()::create,
            backend.sensorGlobalConfigs()::update
        )
        uploadLocalChanges(
            database.sensorLinks(),
            backend.sensorLinks()::create,
            backend.sensorLinks()::update
        )
        uploadLocalChanges(
            database.alerts(),
            backend.alerts()::create,
            backend.alerts()::update
        )
        uploadLocalDataCollections()
    }

    /**
     * The DAO and the two backend calls must belong to the same entity type T, which the type
     * parameter enforces.
     */
    private suspend fun <T : Syncable> uploadLocalChanges(
        dao: SyncableDao<T>,
        create: suspend (T) -> T,
        update: suspend (String, T) -> T
    ) {
        dao.findAllDirty().forEach { syncable ->
            Timber.i("Sending local object to remote: ${syncable.uuid}")
            // Network failures skip this object and continue with the next one
            val remoteObjectId = try {
                // A row with remoteObjectId null was never uploaded and goes through create; a row
                // with remoteObjectId "abc" goes through update("abc", row).
                val response = syncable.remoteObjectId.let {
                    if (it == null) {
                        create(syncable)
                    } else {
                        update(it, syncable)
                    }
                }
                response.remoteObjectId
            } catch (e: HttpException) {
                Timber.w("Error while uploading local changes: $e")
                // Skips only this row; it stays dirty, so a later run tries it again.
                return@forEach
            } catch (e: IOException) {
                Timber.w("Error while uploading local changes: $e")
                return@forEach
            }
            // A response without an ID leaves the row dirty, so it is sent again on the next run.
            remoteObjectId.let {
                if (it == null) {
                    Timber.w("No object ID found in response")
                } else {
                    // Storing the returned ID means the next local edit of this row is sent as an
                    // update rather than a second create.
                    dao.markNotDirty(syncable.uuid, it)
                }
            }
        }
    }
}
