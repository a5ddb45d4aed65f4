/*
 * Stores a sensor's samples as DataCollection rows, splitting them into batches of 650 and copying
 * the sensor's light-reset count, drawing position and UUID into each row.
 */
package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.DataCollection
import com.landalia.mobile.concretesensors.model.sample.Sample
import com.landalia.mobile.concretesensors.model.sample.SamplesCollection
import javax.inject.Inject

private const val BATCH_SIZE = 650

class DataCollectionCreator @Inject constructor(
  private val database: AppDatabase
) {
  suspend fun createDataCollections(
    samplesCollection: SamplesCollection,
    sensorUUID: String,
    type: DataCollection.Type,
    alternate: Boolean
  ) {
    // An unknown sensor UUID ends the call with nothing stored.
    val sensor = database.sensors().findByUUID(sensorUUID) ?: return
    val drawingUUID = sensor.drawingUUID
    // The stored drawingUUID comes from the looked-up drawing, so a sensor that points to a
    // missing drawing stores null.
    val drawing = if (drawingUUID == null) {
      null
    } else {
      database.drawings().findByUUID(drawingUUID)
    }
    // Each batch is its own insert, e.g. 1400 samples give rows of 650, 650 and 100, and an empty
    // collection inserts nothing; alternate selects collectorId 2 instead of 1.
    samplesCollection.chunked(BATCH_SIZE).forEach { samples ->
      val collection = DataCollection(
        lightResetsCount = sensor.lightResetsCount,
        type = type,
        drawingUUID = drawing?.uuid,
        collectorId = if (alternate) 2 else 1,
        drawingX = sensor.drawingX,
        drawingY = sensor.drawingY,
        samplesJson = Sample.toJson(samples),
        sensorUUID = sensor.uuid
      )
      database.dataCollections().insert(collection)
    }
  }
}
