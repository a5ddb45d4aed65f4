/*
 * Turns raw sample bytes downloaded from a sensor into sequence-numbered SamplesCollections, hands
 * them to DataCollectionCreator, and records progress on the sensor row. Each add method looks up
 * the sensor by UUID, builds a collection from that channel's stored sequence numbers and
 * frequency, and merges the new numbers back so the next download continues from there. RH and
 * temperature also append the bytes to the sensor's stored file and refresh the first-recorded
 * time and the last reading, but only when isAccel is true. Opto readings only update sequence
 * numbers. Empty data or an unknown UUID makes any method return without doing anything.
 */
package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.model.DataCollection
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.charting.RHTimeSeries
import com.landalia.mobile.concretesensors.model.sample.CollectionFrequency
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.model.sample.SamplesCollection
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.plus
import java.util.Date
import javax.inject.Inject

/**
 * The frequency at which the device captures optical measurements.
 */
val OPTO_READING_SAMPLE_FREQUENCY = CollectionFrequency(TimeInterval.minutes(15))

class SamplesCollectionRepository @Inject constructor(
    private val dataCollectionCreator: DataCollectionCreator,
    private val database: AppDatabase,
    private val fileSystem: FileSystem,
) {

    // Opto readings use the fixed OPTO_READING_SAMPLE_FREQUENCY and an initial count of 0, so for
    // an ambient sensor the corrected count becomes totalReadingsCount + 1.
    suspend fun addOptoReadings(
        sensorUUID: String,
        optoData: ByteArray,
        totalReadingsCount: Long,
    ) {
        if (optoData.isEmpty()) {
            return
        }
        val optoCollection = database
            .sensorsWithConfig()
            .findByUUID(sensorUUID)
            ?.let { sensorWithConfig ->
                val existingSequenceNumbers = sensorWithConfig
                    .sensor
                    .currentOptoSequenceNumbers
                buildSamplesCollection(
                    existingSequenceNumbers,
                    OPTO_READING_SAMPLE_FREQUENCY,
                    0,
                    optoData,
                    sensorWithConfig.sensor,
                    totalReadingsCount,
                )
            } ?: return

        dataCollectionCreator.createDataCollections(
            optoCollection,
            sensorUUID,
            DataCollection.Type.OPTO,
            true,
        )
        // The sequence numbers are appended only after createDataCollections returns, so if that
        // call throws, the sensor row keeps its old numbers.
        database.sensors().update(sensorUUID) {
            it.copy(currentOptoSequenceNumbers = (it.currentOptoSequenceNumbers ?: IndexSet()) + optoCollection.sequenceNumbers)
        }
    }

    suspend fun addRHSamples(
        sensorUUID: String,
        rhData: ByteArray,
        totalSamplesCount: Long,
        isAccel: Boolean = true,
    ) {
        if (rhData.isEmpty()) {
            return
        }

        database
            .sensorsWithConfig()
            .findByUUID(sensorUUID)
            ?.let { sensorWithConfig ->
                val rhCollection = buildSamplesCollection(
                    sensorWithConfig.sensor.currentRHSequenceNumbers,
                    sensorWithConfig.rhCollectionFrequency,
                    sensorWithConfig.sensor.initialRHSamplesCount ?: 0L,
                    rhData, sensorWithConfig.sensor, totalSamplesCount
                )

                dataCollectionCreator.createDataCollections(
                    rhCollection,
                    sensorUUID,
                    DataCollection.Type.RH,
                    isAccel,
                )
                // With isAccel false the data collection is still created, but the sensor row, the
                // RH file and the sequence numbers stay unchanged, so the next call numbers its
                // samples from the same starting point.
                if (!isAccel) {
                    return@let;
                }
                database.sensors().update(sensorUUID) { sensorModel ->
                    val initialRecordedAt =
                        sensorModel.initialRHRecordedAt ?: rhCollection.initialRecordedAt

                    // The stored samples are read through the sensorWithConfig fetched before
                    // update. The new bytes are appended and the whole array is written back, and
                    // the value the save returns becomes currentRHDataUrl.
                    var currentData =
                        fileSystem.sensorStorage().readRHSamples(sensorWithConfig).data
                    currentData += rhCollection.data

                    val file =
                        fileSystem.sensorStorage().saveSensorRHData(sensorModel.uuid, currentData)
                    val updatedSequenceNumbers = ((sensorModel.currentRHSequenceNumbers ?: IndexSet())
                            + rhCollection.sequenceNumbers)
                    // The last sample that has a value is converted through RHTimeSeries with this
                    // sensor model, and the value of its single data point is kept. If no sample
                    // has a value, the previous lastRHReading stays.
                    val lastReading = rhCollection.lastOrNull { it.value != null }
                        ?.let { rhSample ->
                            RHTimeSeries
                                .fromRHSamples(listOf(rhSample), sensorModel)
                                .dataPoints.first()
                                .value
                        }
                    sensorModel.copy(
                        currentRHDataUrl = file,
                        currentRHSequenceNumbers = updatedSequenceNumbers,
                        initialRHRecordedAt = initialRecordedAt,
                        lastRHReading = lastReading ?: sensorModel.lastRHReading
                    )
                }

            }

    }

    suspend fun addTemperatureSamples(
        sensorUUID: String,
        temperatureData: ByteArray,
        totalSamplesCount: Long,
        isAccel: Boolean = true,
    ) {
        if (temperatureData.isEmpty()) {
            return
        }
        database
            .sensorsWithConfig()
            .findByUUID(sensorUUID)
            ?.let { sensorWithConfig ->
                val temperatureCollection = buildSamplesCollection(
                    sensorWithConfig.sensor.currentTemperatureSequenceNumbers,
                    sensorWithConfig.temperatureCollectionFrequency,
                    sensorWithConfig.sensor.initialTemperatureSamplesCount ?: 0L,
                    temperatureData, sensorWithConfig.sensor, totalSamplesCount
                )

                dataCollectionCreator.createDataCollections(
                    temperatureCollection,
                    sensorUUID,
                    DataCollection.Type.TEMPERATURE,
                    isAccel,
                )
                if (!isAccel) {
                    return@let;
                }
                // This follows the same steps as the RH update: keep the first recorded time,
                // append and save the file, and merge the sequence numbers.
                database.sensors().update(sensorUUID) { sensorModel ->
                    val initialRecordedAt = sensorModel.initialTemperatureRecordedAt
                        ?: temperatureCollection.initialRecordedAt

                    var currentData =
                        fileSystem.sensorStorage().readTemperatureSamples(sensorWithConfig).data
                    currentData += temperatureCollection.data
                    val file =
                        fileSystem.sensorStorage().saveSensorTemperatureData(sensorUUID, currentData)
                    val updatedSequenceNumbers =
                        ((sensorModel.currentTemperatureSequenceNumbers ?: IndexSet())
                                + temperatureCollection.sequenceNumbers)
                    // Unlike RH, the last temperature reading is stored as the raw sample value,
                    // with no conversion.
                    sensorModel.copy(
                        currentTemperatureDataUrl = file,
                        currentTemperatureSequenceNumbers = updatedSequenceNumbers,
                        initialTemperatureRecordedAt = initialRecordedAt,
                        lastTemperatureReading = temperatureCollection.lastOrNull { it.value != null }?.value
                            ?: sensorModel.lastTemperatureReading
                    )
                }
            }

    }

    // Numbers the new samples after the highest sequence number already stored and trims surplus
    // bytes from non-ambient sensors. Each sample is taken as two bytes.
    private fun buildSamplesCollection(
        existingSequenceNumbers: IndexSet?,
        collectionFrequency: CollectionFrequency,
        initialSamplesCount: Long,
        data: ByteArray,
        sensorModel: Sensor,
        totalSamplesCount: Long,
    ): SamplesCollection {

        // Ambient sensors count samples from their initial sample count onwards
        val correctedSamplesCount = if (sensorModel.ambient)
            // Example: initialSamplesCount 10 and totalSamplesCount 30 give 21 for an ambient
            // sensor, but 30 for a non-ambient one.
            totalSamplesCount - initialSamplesCount + 1
        else totalSamplesCount
        val firstSampleNumber = (existingSequenceNumbers?.last ?: 0) + 1
        // The start time is now, offset by
        // collectionFrequency.intervalBetween(correctedSamplesCount, 0). It therefore depends on
        // the total count the sensor reports, not on data.size.
        val recordedAt = Date().plus(
            collectionFrequency.intervalBetween(
                correctedSamplesCount,
                0
            )
        )

        // Example for a non-ambient sensor: a last stored sequence number of 100 and a
        // totalSamplesCount of 120 give 20 missing samples. 50 bytes of data are then cut to the
        // first 40 and numbered 101..120.
        val missingSamplesCount =
            correctedSamplesCount - (existingSequenceNumbers?.last?.toLong() ?: 0)

        // Each sample takes two bytes; drop anything beyond the missing samples
        val missingSamplesData =
            if (!sensorModel.ambient && data.size > missingSamplesCount * 2)
                // Ambient sensors always keep all their bytes. When missingSamplesCount is zero or
                // negative, the slice range is empty, so both the data and the sequence range come
                // out empty.
                data.sliceArray(0 until (missingSamplesCount * 2).toInt())
            else data

        // Integer division means an odd trailing byte stays in the data but gets no sequence
        // number.
        val sequenceNumbers =
            IndexSet(firstSampleNumber..(firstSampleNumber + missingSamplesData.size / 2 - 1))

        return SamplesCollection(
            collectionFrequency = collectionFrequency,
            data = missingSamplesData,
            initialRecordedAt = recordedAt,
            sequenceNumbers = sequenceNumbers,
        )
    }

}
