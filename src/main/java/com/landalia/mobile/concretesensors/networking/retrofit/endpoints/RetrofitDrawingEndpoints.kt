/*
 * Syncs drawings with a REST API through Retrofit and keeps each drawing's image file in local
 * storage in step with the server. Create and update read the stored image bytes, base64-encode
 * them and send them in a request body. Find fetches drawings, then for each drawing not marked
 * deleted downloads the file at its imageUrl, saves it locally and returns a copy whose imageUrl
 * holds the saved name. All network calls go through the Retrofit-generated Endpoints proxy.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.networking.Base64Gateway
import com.landalia.mobile.concretesensors.networking.RestfulEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.ISO8601Date
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.Date

class RetrofitDrawingEndpoints(
    private val base64Gateway: Base64Gateway,
    private val fileSystem: FileSystem,
    retrofit: Retrofit,
) : RestfulEndpoints<Drawing> {

    /**
     * The proxy is built once at construction, and every method below goes through it.
     */
    private val endpoints: Endpoints = retrofit.create(Endpoints::class.java)

    override suspend fun create(model: Drawing): Drawing {
        return endpoints.create(model.toDrawingRequest())
    }

    override suspend fun find(remoteProjectId: String, updatedSince: Date?): List<Drawing> {
        // Retrofit leaves a null @Query out of the URL, so with no updatedSince the request
        // carries no updated_since filter.
        val updatedSinceFormatted: ISO8601Date? = updatedSince?.let { ISO8601Date(it) }
        // Images are handled one after another inside map, so a download that throws makes the
        // whole find fail with no list returned, while files saved before it stay on disk.
        return endpoints.find(remoteProjectId, updatedSinceFormatted).map { drawing ->
            updateImageFile(drawing)
        }
    }

    override suspend fun update(remoteObjectId: String, model: Drawing): Drawing {
        return endpoints.update(remoteObjectId, model.toDrawingRequest())
    }

    /**
     * This function maps a [Drawing] to a [Endpoints.DrawingRequest] object.
     *
     * It includes encoding the image to base64 format and extracting all required fields from
     * the [Drawing] object.
     *
     * @receiver The [Drawing] object to be mapped.
     * @return [Endpoints.DrawingRequest] The mapped [Endpoints.DrawingRequest] object.
     */
    private suspend fun Drawing.toDrawingRequest(): Endpoints.DrawingRequest {
        // The image is looked up by the drawing's uuid, the same key under which updateImageFile
        // saves downloaded images.
        val imageData = fileSystem.drawingStorage().readDrawingData(drawingUUID = uuid)
        val base64Image = base64Gateway.encode(imageData)
        return Endpoints.DrawingRequest(
            addedAt = addedAt,
            deleted = deleted,
            height = height,
            imageData = base64Image,
            imageName = "image",
            lastUpdatedAt = lastUpdatedAt,
            name = name,
            pourUUID = pourUUID,
            uuid = uuid,
            width = width,
            x = x,
            y = y,
        )
    }

    private suspend fun updateImageFile(drawing: Drawing): Drawing {
        // A deleted drawing only has its local image removed, with no download. It is returned
        // with its imageUrl unchanged.
        if (drawing.deleted) {
            fileSystem.drawingStorage().deleteDrawingData(drawingUUID = drawing.uuid)
            return drawing
        }
        // use closes the response body once its bytes are read, and the whole image is held in
        // memory as one array.
        val drawingData = endpoints.getFile(drawing.imageUrl).use { it.byteStream().readBytes() }
        val imageName = fileSystem.drawingStorage().saveDrawingImage(
            drawingUUID = drawing.uuid,
            data = drawingData,
        )
        // From here on imageUrl holds the local name returned by saveDrawingImage, not the server
        // address.
        return drawing.copy(imageUrl = imageName)
    }

    private interface Endpoints {
        data class DrawingRequest(
            val addedAt: Date,
            val deleted: Boolean,
            val height: Int,
            val imageData: String,
            val imageName: String,
            val lastUpdatedAt: Date,
            val name: String,
            val pourUUID: String,
            val uuid: String,
            val width: Int,
            val x: Int,
            val y: Int,
        )

        @GET("drawings")
        suspend fun find(
            @Query("projectId") remoteProjectId: String,
            @Query("updated_since") updatedSince: ISO8601Date?,
        ): List<Drawing>

        @POST("drawings")
        suspend fun create(@Body drawingRequest: DrawingRequest): Drawing

        @PUT("drawings/{remoteObjectId}")
        suspend fun update(
            @Path("remoteObjectId") remoteObjectId: String,
            @Body drawingRequest: DrawingRequest,
        ): Drawing

        @GET
        suspend fun getFile(@Url url: String): ResponseBody
    }
}
