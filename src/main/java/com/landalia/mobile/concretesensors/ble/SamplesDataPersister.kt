/*
 * Routes sample byte buffers received over BLE into SamplesCollectionRepository, using a byte
 * layout chosen from the sensor version. Factory maps the version to a Mode, and saveSensorData
 * branches on that Mode. DEFAULT passes the RH and temperature buffers through unchanged. U4
 * splits each buffer into two interleaved streams saved with a false/true flag. TEMPERATURE_IN_RH
 * pulls extra temperature values out of the RH records and merges them with the temperature
 * buffer, using the sensor's stored sequence numbers and check intervals; it is the only mode that
 * reads the database.
 */
package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorWithConfig
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.emptyByteArray
import javax.inject.Inject

class SamplesDataPersister(
    private val database: AppDatabase,
    val mode: Mode,
    private val samplesCollectionRepository: SamplesCollectionRepository
) {

    val bytesPerOptoReading = 2
    val bytesPerTemperatureSample: Int
        get() = when (mode) {
            Mode.DEFAULT -> 2
            Mode.U4 -> 4
            Mode.TEMPERATURE_IN_RH -> 2
        }
    /**
     * Byte width of one record per mode; 4-byte records hold two 2-byte values, which unzip
     * separates.
     */
    val bytesPerRHSample: Int
        get() = when (mode) {
            Mode.DEFAULT -> 2
            Mode.U4 -> 4
            Mode.TEMPERATURE_IN_RH -> 4
        }

    class Factory @Inject constructor(private val database: AppDatabase, private val samplesCollectionRepository: SamplesCollectionRepository) {
        fun create(sensorVersion: SensorVersion): SamplesDataPersister {
            // Version 5 is tested first, so it maps to U4, versions 8 and up map to
            // TEMPERATURE_IN_RH, and every other version, including 6 and 7, maps to DEFAULT.
            val mode: Mode = when {
                sensorVersion.version == 5 -> Mode.U4
                sensorVersion.version >= 8 -> Mode.TEMPERATURE_IN_RH
                else -> Mode.DEFAULT
            }
            return SamplesDataPersister(database, mode, samplesCollectionRepository)
        }
    }

    suspend fun saveOptoData(sensorUUID: String, optoData: ByteArray, totalOptoReadingsCount: Long) {
        samplesCollectionRepository.addOptoReadings(sensorUUID, optoData, totalOptoReadingsCount)
    }

    suspend fun saveSensorData(
        sensorUUID: String,
        rhData: ByteArray,
        totalRHSamplesCount: Long,
        temperatureData: ByteArray,
        totalTemperatureSamplesCount: Long
    ) {
        when (mode) {
            Mode.DEFAULT -> {
                samplesCollectionRepository.addRHSamples(sensorUUID, rhData, totalRHSamplesCount)
                samplesCollectionRepository.addTemperatureSamples(sensorUUID, temperatureData, totalTemperatureSamplesCount)
            }
            Mode.U4 -> {
                // Both halves are passed the same total count; only the boolean flag tells the
                // repository which half it is receiving.
                val (firstRHSamples, secondRHSamples) = unzip(rhData)
                samplesCollectionRepository.addRHSamples(sensorUUID, firstRHSamples, totalRHSamplesCount, false)
                samplesCollectionRepository.addRHSamples(sensorUUID, secondRHSamples, totalRHSamplesCount, true)

                val (firstTemperatureSamples, secondTemperatureSamples) = unzip(temperatureData)
                samplesCollectionRepository.addTemperatureSamples(sensorUUID, firstTemperatureSamples, totalTemperatureSamplesCount, false)
                samplesCollectionRepository.addTemperatureSamples(sensorUUID, secondTemperatureSamples, totalTemperatureSamplesCount, true)
            }
            Mode.TEMPERATURE_IN_RH -> {
                // With no stored config for this UUID, the method returns and nothing from the
                // batch is saved, RH included.
                val sensorWithConfig = database.sensorsWithConfig().findByUUID(sensorUUID) ?: return
                val (rhSamples, temperatureFromRHData) = unzip(rhData)
                // RH samples are stored only when saved plus incoming temperature samples reach
                // the reported total; otherwise this batch's RH bytes are dropped.
                if (isAllTemperatureRetrieved(
                        sensorWithConfig.sensor,
                        temperatureData,
                        totalTemperatureSamplesCount
                    )
                ) {
                    samplesCollectionRepository.addRHSamples(sensorUUID, rhSamples, totalRHSamplesCount)
                }
                val mergedTemperatureData =
                    mergedTemperatureData(sensorWithConfig, temperatureData, temperatureFromRHData, totalTemperatureSamplesCount)
                val mergedTotalSamplesCount =
                    mergedTotalTemperatureSamplesCount(sensorWithConfig, totalTemperatureSamplesCount, totalRHSamplesCount)
                samplesCollectionRepository.addTemperatureSamples(sensorUUID, mergedTemperatureData, mergedTotalSamplesCount)
            }
        }
    }

    // Splits 4-byte records into two streams of 2-byte values; a trailing partial record is dropped.
    private fun unzip(data: ByteArray): Pair<ByteArray, ByteArray> {
        var firstSamples = emptyByteArray()
        var secondSamples = emptyByteArray()
        val length = (data.size / 4) * 4
        (0 until length step 4).forEach { index ->
            firstSamples += data[index]
            firstSamples += data[index + 1]
            secondSamples += data[index + 2]
            secondSamples += data[index + 3]
        }
        return Pair(firstSamples, secondSamples)
    }

    /**
     * Counts samples already saved as the last temperature sequence number, plus
     * initialTemperatureSamplesCount for ambient sensors, then adds 2 bytes per incoming sample.
     * For example, last 100, ambient with 20 initial, and 40 bytes incoming give 100+20+20 = 140,
     * which is true for a total of 140.
     */
    private fun isAllTemperatureRetrieved(sensor: Sensor, temperatureData: ByteArray, temperatureSamplesCount: Long): Boolean {
        val savedSamples: Long = sensor.currentTemperatureSequenceNumbers?.last?.toLong() ?: 0L
        val savedTotalSamples: Long = savedSamples + if (sensor.ambient) sensor.initialTemperatureSamplesCount ?: 0L else 0L
        return savedTotalSamples + temperatureData.size / 2L >= temperatureSamplesCount
    }

    private fun mergedTemperatureData(
        sensorWithConfig: SensorWithConfig,
        temperatureData: ByteArray,
        temperatureFromRHData: ByteArray,
        temperatureSamplesCount: Long
    ): ByteArray {
        // With no dedicated temperature bytes, the RH-borne temperatures are used only if the
        // config already marks all temperature as retrieved.
        if (temperatureData.isEmpty()) {
            return if (sensorWithConfig.allTemperatureRetrieved) temperatureFromRHData else emptyByteArray()
        }
        if (temperatureFromRHData.isEmpty()) {
            return temperatureData
        }
        val sensor = sensorWithConfig.sensor
        return if (!isAllTemperatureRetrieved(sensor, temperatureData, temperatureSamplesCount)) {
            temperatureData
        } else {
            // Converts the next RH and temperature sequence numbers into elapsed time to find how
            // many RH ticks the temperature stream is behind. With an RH interval of 10 min and
            // next RH 30 (300 min), and a temperature interval of 60 min and next temperature 4
            // (240 min), the gap is 60 min, or 6 ticks, so the last 12 bytes of RH-borne
            // temperature are appended.
            val nextRHSampleNumber = (sensor.currentRHSequenceNumbers?.last ?: 0) + (temperatureFromRHData.size / 2)
            val nextTemperatureSampleNumber = (sensor.currentTemperatureSequenceNumbers?.last ?: 0) + (temperatureData.size / 2)

            val timeLack: TimeInterval =
                sensorWithConfig.rhCheckFrequencyInterval * nextRHSampleNumber - sensorWithConfig.temperatureCheckFrequencyInterval * nextTemperatureSampleNumber
            val countSamplesLack: Long = timeLack.milliseconds / sensorWithConfig.rhCheckFrequencyInterval.milliseconds
            if (countSamplesLack > 0) (temperatureData + temperatureFromRHData.takeLast(
                countSamplesLack.toInt() * 2
            )) else temperatureData
        }
    }

    private fun mergedTotalTemperatureSamplesCount(sensorWithConfig: SensorWithConfig, temperatureSamplesCount: Long, rhSamplesCount: Long): Long {
        // The reported count is kept for temperature-only sensors or while it is below the
        // configured temperatureSamplesCount. Otherwise the temperature count, rescaled to RH
        // ticks, is swapped for the RH count. For example, 50 samples at a 60/10 interval ratio
        // give 300, so the result is 400 RH + 50 − 300 = 150.
        return if (sensorWithConfig.temperatureOnly || temperatureSamplesCount < sensorWithConfig.temperatureSamplesCount) {
            temperatureSamplesCount
        } else {
            val temperatureCheckCount =
                temperatureSamplesCount * (sensorWithConfig.temperatureCheckFrequencyInterval.milliseconds.toDouble() / sensorWithConfig.rhCheckFrequencyInterval.milliseconds)
            rhSamplesCount + temperatureSamplesCount - temperatureCheckCount.toLong()
        }
    }

    /**
     * Selected only by Factory.create from the sensor version; it fixes both the record widths and
     * the saveSensorData branch.
     */
    enum class Mode {
        DEFAULT,
        U4,
        TEMPERATURE_IN_RH
    }
}
