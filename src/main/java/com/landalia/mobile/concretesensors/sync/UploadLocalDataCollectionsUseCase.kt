/*
 * Pushes all locally stored data collections to the backend and removes each one from the local
 * database once the server accepts it. invoke loads every collection, pairs it with its sensor and
 * optional drawing, and uploads the pairs one at a time. Each upload turns the stored JSON samples
 * into request data points and makes one create call. An HTTP or IO failure is logged and the
 * collection is kept locally, so a later run can send it again, while the remaining collections
 * still proceed.
 */
package com.landalia.mobile.concretesensors.sync

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.DataCollection
import com.landalia.mobile.concretesensors.model.DataCollection.Type.OPTO
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.sample.Sample
import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import com.landalia.mobile.concretesensors.networking.Backend
import com.landalia.mobile.concretesensors.networking.DataCollectionEndpoints.DataCollectionRequest
import com.landalia.mobile.concretesensors.networking.DataCollectionEndpoints.DataCollectionRequest.DataPoint
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.UUID

class UploadLocalDataCollectionsUseCase(
    private val backend: Backend,
    private val database: AppDatabase
) {

    suspend operator fun invoke() {
        dataCollectionsWithAssociations().forEach {
            uploadDataCollection(it)
        }
    }

    private suspend fun dataCollectionsWithAssociations() =
        database.dataCollections()
            .findAll()
            .mapNotNull { dataCollection ->
                val sensor = database.sensors().findByUUID(dataCollection.sensorUUID) ?: return@mapNotNull null
                // A collection with no drawing UUID, or whose drawing is not found, is still
                // uploaded with a null drawing id.
                val drawing = dataCollection.drawingUUID?.let { database.drawings().findByUUID(it) }
                DataCollectionWithAssociations(dataCollection, drawing, sensor)
            }

    private suspend fun uploadDataCollection(dataCollectionWithAssociations: DataCollectionWithAssociations) {
        val dataCollection = dataCollectionWithAssociations.dataCollection
        val drawing = dataCollectionWithAssociations.drawing
        val sensor = dataCollectionWithAssociations.sensor
        Timber.i("Sending local object to remote: $dataCollection")
        val samples = Sample.fromJson(dataCollection.samplesJson)
        val dataPoints =
            samples.map {
                // OPTO values are divided by 100 before sending, so a stored 2550 becomes 25.5.
                // Other types pass through unchanged. A null value stays null here and is replaced
                // below.
                val adjustedSampleValue =
                    if (dataCollection.type == OPTO) (it.value?.div(100.0))
                    else (it.value)

                DataPoint(
                    collectorId = dataCollection.collectorId,
                    recordedAt = it.recordedAt,
                    sequenceNumber = it.sequenceNumber,
                    uuid = UUID.randomUUID().toUpperCaseString(),
                    value = adjustedSampleValue ?: INVALID_MEASUREMENT_VALUE
                )
            }
        val request = DataCollectionRequest(
            data = dataPoints,
            drawingId = drawing?.remoteObjectId,
            drawingX = dataCollection.drawingX,
            drawingY = dataCollection.drawingY,
            lastUpdatedAt = dataCollection.lastUpdatedAt,
            lightResetsCount = dataCollection.lightResetsCount,
            sensorId = sensor.remoteObjectId,
            type = dataCollection.type.descriptor,
            uuid = dataCollection.uuid
        )

        // Only HttpException and IOException are caught, and both leave the collection in place.
        // Any other exception propagates out of invoke and stops the remaining uploads.
        try {
            backend.dataCollections().create(request)
        } catch (e: HttpException) {
            Timber.w("Error while uploading local changes: $e")
            return
        } catch (e: IOException) {
            Timber.w("Error while uploading local changes: $e")
            return
        }

        Timber.i("Deleting local object from remote: $dataCollection")
        // Deletion runs only after create returns without throwing, so a failed upload does not
        // remove local data.
        database.dataCollections().delete(dataCollection.uuid)
    }

    /**
     * Bundles a collection with the sensor and drawing looked up for it, so the upload needs no
     * further database reads.
     */
    private data class DataCollectionWithAssociations(
        val dataCollection: DataCollection,
        val drawing: Drawing?,
        val sensor: Sensor
    )

    private companion object {
        // Sent in place of samples that have no value
        const val INVALID_MEASUREMENT_VALUE = -327.67
    }
}
