/*
 * Adapts a Retrofit-generated HTTP interface to the RestfulEndpoints contract for Sensor records.
 * For create and update, a Sensor is turned into a SensorRequest, with the installation image read
 * from local storage and embedded as Base64 text. Results from find are processed one at a time. A
 * deleted sensor has its local data removed and its file references cleared. Any other sensor has
 * its image, RH and temperature files downloaded and saved through sensor storage, and the names
 * those saves return replace the remote URLs.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.networking.Base64Gateway
import com.landalia.mobile.concretesensors.networking.RestfulEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.ISO8601Date
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.Date

internal class RetrofitSensorEndpoints(
    private val base64Gateway: Base64Gateway,
    private val fileSystem: FileSystem,
    retrofit: Retrofit
) : RestfulEndpoints<Sensor> {

    /**
     * The proxy is built once per instance and shared by every call, including the file downloads
     * in downloadData.
     */
    private val endpoints = retrofit.create<Endpoints>()

    /**
     * The server's Sensor is returned as-is, without the file downloads and local saves that find
     * performs.
     */
    override suspend fun create(model: Sensor): Sensor {
        val data = model.toSensorRequest()
        return endpoints.create(data)
    }

    /**
     * A null updatedSince becomes a null query value, which Retrofit leaves out of the URL, so the
     * project's sensors are fetched without a date filter. Sensors are processed in order, so a
     * download or save that throws fails the whole call.
     */
    override suspend fun find(remoteProjectId: String, updatedSince: Date?): List<Sensor> =
        endpoints
            .find(remoteProjectId, updatedSince?.let { ISO8601Date(it) })
            .map { updateSensorData(it) }

    override suspend fun update(remoteObjectId: String, model: Sensor): Sensor {
        val data = model.toSensorRequest()
        return endpoints.update(remoteObjectId, data)
    }

    private suspend fun Sensor.toSensorRequest(): Endpoints.SensorRequest {
        // The image is sent only when the sensor has an installation image URL. The bytes are then
        // read from the local file it names and sent Base64-encoded in the request body.
        val imageData: String? = if (installationImageUrl == null) {
            null
        } else {
            // Here installationImageUrl is treated as a local file reference, which matches what
            // updateSensorData stores in that field after a download.
            val imageBytes = fileSystem.fileStorage().readFile(installationImageUrl) { it.readBytes() }
            base64Gateway.encode(imageBytes)
        }
        // Each field is copied one-to-one from the sensor, except that installationImageData
        // replaces the image URL.
        return Endpoints.SensorRequest(
            ambient = ambient,
            cs200 = cs200,
            currentOptoSequenceNumbers = currentOptoSequenceNumbers,
            currentRHSequenceNumbers = currentRHSequenceNumbers,
            currentTemperatureSequenceNumbers = currentTemperatureSequenceNumbers,
            datePouredOverride = datePouredOverride,
            deleted = deleted,
            deviceVersionIdentifier = deviceVersionIdentifier,
            drawingUUID = drawingUUID,
            drawingHeight = drawingHeight,
            drawingWidth = drawingWidth,
            drawingX = drawingX,
            drawingY = drawingY,
            initialOptoRecordedAt = initialOptoRecordedAt,
            initialRHRecordedAt = initialRHRecordedAt,
            initialRHSamplesCount = initialRHSamplesCount,
            initialTemperatureRecordedAt = initialTemperatureRecordedAt,
            initialTemperatureSamplesCount = initialTemperatureSamplesCount,
            installationImageData = imageData,
            lastConnectionAt = lastConnectionAt,
            lastUpdatedAt = lastUpdatedAt,
            lightResetsCount = lightResetsCount,
            loraEUI = loraEUI,
            macAddress = macAddress,
            name = name,
            nonRH = nonRH,
            pourUUID = pourUUID,
            uuid = uuid,
            watchdogResetsCount = watchdogResetsCount
        )
    }

    private suspend fun updateSensorData(sensor: Sensor): Sensor {
        // For deleted sensors nothing is downloaded. The stored data is removed first, and the
        // copy clears all three file fields so none of them points at removed files.
        if (sensor.deleted) {
            fileSystem.sensorStorage().deleteSensorData(sensor.uuid)
            return sensor.copy(
                installationImageUrl = null,
                currentRHDataUrl = null,
                currentTemperatureDataUrl = null
            )
        }

        // A null URL skips the network and yields a blank result, and nullIfBlank turns it back
        // into null. For example, if currentRHDataUrl is null, the result is blank and the field
        // stays null; if it is set, the field becomes whatever saveSensorRHData returns.
        val updatedInstallationImageFilename = downloadData(sensor.installationImageUrl) {
            fileSystem.sensorStorage().saveSensorInstallationImage(sensor.uuid, it)
        }
        val updatedCurrentRHDataFilename = downloadData(sensor.currentRHDataUrl) {
            fileSystem.sensorStorage().saveSensorRHData(sensor.uuid, it)
        }
        val updatedTemperatureDataFilename = downloadData(sensor.currentTemperatureDataUrl) {
            fileSystem.sensorStorage().saveSensorTemperatureData(sensor.uuid, it)
        }

        return sensor.copy(
            installationImageUrl = updatedInstallationImageFilename.nullIfBlank(),
            currentRHDataUrl = updatedCurrentRHDataFilename.nullIfBlank(),
            currentTemperatureDataUrl = updatedTemperatureDataFilename.nullIfBlank()
        )
    }

    // Returns an empty string when there is nothing to download.
    private suspend fun downloadData(url: String?, block: suspend (ByteArray) -> String): String =
        if (url == null) ""
        else endpoints.getFile(url).use { responseBody ->
            block(responseBody.byteStream().readBytes())
        }

    /**
     * Whitespace-only names also become null, not just empty ones.
     */
    private fun String.nullIfBlank(): String? = if (isBlank()) null else this

    private interface Endpoints {
        @POST("sensors")
        suspend fun create(@Body sensor: SensorRequest): Sensor

        @GET("sensors")
        suspend fun find(
            @Query("projectId") remoteProjectId: String,
            @Query("updated_since") updatedSince: ISO8601Date?
        ): List<Sensor>

        @GET
        suspend fun getFile(@Url url: String): ResponseBody

        /**
         * The id in the path is the server-side id passed to update, not the sensor's uuid, which
         * travels in the body.
         */
        @PUT("sensors/{remoteObjectId}")
        suspend fun update(@Path("remoteObjectId") remoteObjectId: String, @Body sensor: SensorRequest): Sensor

        /**
         * SensorRequest matches the Sensor fields sent upstream, but it carries the image as
         * encoded data and has no RH or temperature data URLs.
         */
        data class SensorRequest(
            val ambient: Boolean,
            val cs200: Boolean,
            val currentOptoSequenceNumbers: IndexSet?,
            val currentRHSequenceNumbers: IndexSet?,
            val currentTemperatureSequenceNumbers: IndexSet?,
            val datePouredOverride: Date?,
            val deleted: Boolean,
            val deviceVersionIdentifier: String?,
            val drawingUUID: String?,
            val drawingHeight: Double,
            val drawingWidth: Double,
            val drawingX: Double,
            val drawingY: Double,
            val initialOptoRecordedAt: Date?,
            val initialRHRecordedAt: Date?,
            val initialRHSamplesCount: Long?,
            val initialTemperatureRecordedAt: Date?,
            val initialTemperatureSamplesCount: Long?,
            val installationImageData: String?,
            val lastConnectionAt: Date?,
            val lastUpdatedAt: Date,
            val lightResetsCount: Int,
            val loraEUI: String?,
            val macAddress: String?,
            val name: String,
            val nonRH: Boolean,
            val pourUUID: String,
            val uuid: String,
            val watchdogResetsCount: Int
        )
    }
}
