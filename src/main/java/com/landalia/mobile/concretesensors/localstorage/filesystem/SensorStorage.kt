/*
 * Keeps each sensor's relative-humidity data, temperature data and installation image as files
 * whose names are the sensor UUID plus a fixed suffix, with all reads, writes, listing and deletes
 * going through the FileSystemGateway. The save methods write bytes under the derived name and
 * return that name. The sample readers instead read from the data URL held on the sensor record
 * and wrap the bytes, together with collection frequency, start time and sequence numbers, into a
 * SamplesCollection. Deletion removes either one sensor's three files or every file carrying one
 * of the three suffixes.
 */
package com.landalia.mobile.concretesensors.localstorage.filesystem

import com.landalia.mobile.concretesensors.model.SensorWithConfig
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.model.sample.SamplesCollection
import com.landalia.mobile.concretesensors.model.util.emptyByteArray
import java.util.Date

class SensorStorage(private val fileSystemGateway: FileSystemGateway) {

    suspend fun deleteAllSensorData() {
        // Matching is by suffix alone, so the files of every sensor are deleted together, e.g.
        // both "abc-rh.bin" and "xyz-temp.bin".
        for (fileName in fileSystemGateway.listFiles { fileName ->
            when {
                fileName.endsWith("-installation-image.jpg") -> true
                fileName.endsWith("-rh.bin") -> true
                fileName.endsWith("-temp.bin") -> true
                else -> false
            }
        }) {
            fileSystemGateway.deleteFile(fileName)
        }
    }

    /**
     * Deletes the three names derived from the UUID, whether or not each file was ever saved.
     */
    suspend fun deleteSensorData(sensorUUID: String) {
        fileSystemGateway.deleteFile(rhDataFilename(sensorUUID))
        fileSystemGateway.deleteFile(temperatureDataFilename(sensorUUID))
        fileSystemGateway.deleteFile(installationImageFilename(sensorUUID))
    }

    suspend fun readRHData(sensorUUID: String): ByteArray {
        return fileSystemGateway.readFileBytes(rhDataFilename(sensorUUID))
    }

    suspend fun readRHSamples(sensorWithConfig: SensorWithConfig): SamplesCollection {
        val sensor = sensorWithConfig.sensor
        val dataUrl = sensor.currentRHDataUrl
        // With no data URL the collection still builds: data is empty, the start time is Date(0)
        // (the epoch) and the sequence numbers are an empty IndexSet.
        return SamplesCollection(
            collectionFrequency = sensorWithConfig.rhCollectionFrequency,
            data = if (dataUrl == null) emptyByteArray() else fileSystemGateway.readFileBytes(dataUrl),
            initialRecordedAt = sensor.initialRHRecordedAt ?: Date(0),
            sequenceNumbers = sensor.currentRHSequenceNumbers ?: IndexSet()
        )
    }

    suspend fun readSensorInstallationImage(sensorUUID: String): ByteArray {
        return fileSystemGateway.readFileBytes(installationImageFilename(sensorUUID))
    }

    suspend fun readTemperatureData(sensorUUID: String): ByteArray {
        return fileSystemGateway.readFileBytes(temperatureDataFilename(sensorUUID))
    }

    suspend fun readTemperatureSamples(sensorWithConfig: SensorWithConfig): SamplesCollection {
        val sensor = sensorWithConfig.sensor
        val dataUrl = sensor.currentTemperatureDataUrl
        // Same defaults as readRHSamples, but taken from the temperature fields and frequency.
        return SamplesCollection(
            collectionFrequency = sensorWithConfig.temperatureCollectionFrequency,
            data = if (dataUrl == null) emptyByteArray() else fileSystemGateway.readFileBytes(dataUrl),
            initialRecordedAt = sensor.initialTemperatureRecordedAt ?: Date(0),
            sequenceNumbers = sensor.currentTemperatureSequenceNumbers ?: IndexSet()
        )
    }

    /**
     * Returns the written file name so the caller can keep it.
     */
    suspend fun saveSensorInstallationImage(sensorUUID: String, data: ByteArray): String {
        val installationImageFilename = installationImageFilename(sensorUUID = sensorUUID)
        fileSystemGateway.writeFileBytes(installationImageFilename, data)
        return installationImageFilename
    }

    suspend fun saveSensorRHData(sensorUUID: String, data: ByteArray): String {
        val dataUrl = rhDataFilename(sensorUUID)
        fileSystemGateway.writeFileBytes(dataUrl, data)
        return dataUrl
    }

    suspend fun saveSensorTemperatureData(sensorUUID: String, data: ByteArray): String {
        val dataUrl = temperatureDataFilename(sensorUUID)
        fileSystemGateway.writeFileBytes(dataUrl, data)
        return dataUrl
    }

    /**
     * For UUID "abc" these give "abc-installation-image.jpg", "abc-rh.bin" and "abc-temp.bin"; the
     * suffixes must stay equal to those matched in deleteAllSensorData.
     */
    private fun installationImageFilename(sensorUUID: String) = "$sensorUUID-installation-image.jpg"
    private fun rhDataFilename(sensorUUID: String) = "$sensorUUID-rh.bin"
    private fun temperatureDataFilename(sensorUUID: String) = "$sensorUUID-temp.bin"

}
