/*
 * Exposes sensor links through the generic RESTful interface: find lists a project's links, create
 * posts a new one and update puts one by its remote id. All three overrides delegate to the
 * Retrofit proxy that the constructor builds once.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.model.SensorLink
import com.landalia.mobile.concretesensors.networking.RestfulEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.ISO8601Date
import java.util.Date
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class RetrofitSensorLinkEndpoints(
    retrofit: Retrofit
) : RestfulEndpoints<SensorLink> {

    private val endpoints = retrofit.create(Endpoints::class.java)

    companion object {
        const val RESOURCE_NAME = "sensor_links"
    }

    /**
     * Because these suspend methods return a model rather than a Response, Retrofit throws
     * HttpException for any non-2xx status.
     */
    private interface Endpoints {

        @GET(RESOURCE_NAME)
        suspend fun find(@Query("projectId") remoteProjectId: String, @Query("updated_since") updatedSince: ISO8601Date?): List<SensorLink>

        @POST(RESOURCE_NAME)
        suspend fun create(@Body sensorLink: SensorLink): SensorLink

        @PUT("$RESOURCE_NAME/{remoteObjectId}")
        suspend fun update(@Path("remoteObjectId") remoteObjectId: String, @Body sensorLink: SensorLink): SensorLink
    }

    override suspend fun create(model: SensorLink) = endpoints.create(model)

    /**
     * A null updatedSince leaves the updated_since parameter off the query entirely.
     */
    override suspend fun find(remoteProjectId: String, updatedSince: Date?) = endpoints.find(remoteProjectId, updatedSince?.let(::ISO8601Date))

    override suspend fun update(remoteObjectId: String, model: SensorLink) = endpoints.update(remoteObjectId, model)
}
