/*
 * Pulls mix designs changed on the server since the newest local one and merges them into the
 * local database. invoke walks the fetched list, inserting unknown designs and overwriting known
 * ones only when the remote copy is newer; findUpdatedMixDesigns turns HTTP or I/O failures into
 * an empty list, so a failed fetch leaves local data unchanged.
 */
package com.landalia.mobile.concretesensors.sync

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.networking.Backend
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.Date
import javax.inject.Inject

class RefreshMixDesignsUseCase @Inject constructor(private val backend: Backend, private val database: AppDatabase) {
    suspend operator fun invoke() {
        for (remoteMixDesign in findUpdatedMixDesigns()) {
            val localMixDesign = database.mixDesigns().findByRemoteObjectId(remoteMixDesign.remoteObjectId)
            if (localMixDesign != null) {
                // The check is strict, so a remote copy with the same updatedAt as the local one
                // is not written again.
                if (remoteMixDesign.updatedAt.after(localMixDesign.updatedAt)) {
                    Timber.i("Updating remote mix design: ${remoteMixDesign.remoteObjectId}")
                    database.mixDesigns().update(remoteMixDesign)
                }
            } else {
                Timber.i("Adding new remote mix design: ${remoteMixDesign.remoteObjectId}")
                database.mixDesigns().insert(remoteMixDesign)
            }
        }
    }

    private suspend fun findUpdatedMixDesigns(): List<MixDesign> {
        // With no local mix designs, lastUpdatedAt yields null, and Date(0), the epoch, asks the
        // server for every mix design.
        val lastMixDesignUpdateAt = database.mixDesigns().lastUpdatedAt() ?: Date(0)
        try {
            return backend.mixDesigns().find(lastMixDesignUpdateAt)
        } catch (exception: HttpException) {
            Timber.w("Error while retrieving mix designs: $exception")
        } catch (exception: IOException) {
            Timber.w("Error while retrieving mix designs: $exception")
        }

        return emptyList()
    }
}
