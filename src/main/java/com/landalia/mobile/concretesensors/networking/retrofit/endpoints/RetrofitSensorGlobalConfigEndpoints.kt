/*
 * Maps the generic create, find and update operations for sensor global configs onto REST calls
 * that Retrofit generates from the private Endpoints interface. Each override forwards straight to
 * its generated method, so Retrofit's converters handle the bodies and errors come out as
 * exceptions from the suspend calls.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.model.SensorGlobalConfig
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

class RetrofitSensorGlobalConfigEndpoints(
    retrofit: Retrofit
) : RestfulEndpoints<SensorGlobalConfig> {

    private val endpoints = retrofit.create(Endpoints::class.java)

    companion object {
        // Must be a compile-time constant because the annotation arguments below use it; for
        // example, the update path becomes sensor_global_configs/{remoteObjectId}.
        const val RESOURCE_NAME = "sensor_global_configs"
    }

    private interface Endpoints {

        @GET(RESOURCE_NAME)
        suspend fun find(@Query("projectId") remoteProjectId: String, @Query("updated_since") updatedSince: ISO8601Date?): List<SensorGlobalConfig>

        @POST(RESOURCE_NAME)
        suspend fun create(@Body sensorGlobalConfig: SensorGlobalConfig): SensorGlobalConfig

        @PUT("$RESOURCE_NAME/{remoteObjectId}")
        suspend fun update(@Path("remoteObjectId") remoteObjectId: String, @Body sensorGlobalConfig: SensorGlobalConfig): SensorGlobalConfig
    }

    override suspend fun create(model: SensorGlobalConfig) = endpoints.create(model)

    /**
     * Retrofit leaves out a null query value, so a null updatedSince sends only projectId; a
     * non-null Date is wrapped in ISO8601Date first.
     */
    override suspend fun find(remoteProjectId: String, updatedSince: Date?) = endpoints.find(remoteProjectId, updatedSince?.let(::ISO8601Date))

    override suspend fun update(remoteObjectId: String, model: SensorGlobalConfig) = endpoints.update(remoteObjectId, model)
}
