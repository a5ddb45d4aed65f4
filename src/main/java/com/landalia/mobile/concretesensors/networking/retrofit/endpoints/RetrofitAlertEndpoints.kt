/*
 * Implements the generic alert create/find/update contract over HTTP by delegating to a Retrofit
 * proxy of the private Endpoints interface. The only translation is the optional change cutoff. It
 * is wrapped in ISO8601Date so that it is sent as a UTC timestamp. Alert models pass through
 * unchanged in both directions.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.model.Alert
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

class RetrofitAlertEndpoints(retrofit: Retrofit) : RestfulEndpoints<Alert> {

    private val endpoints = retrofit.create(Endpoints::class.java)

    override suspend fun create(model: Alert) =
            endpoints.create(model)

    /**
     * A null cutoff stays null, and Retrofit omits null query parameters, so in that case only
     * projectId is sent.
     */
    override suspend fun find(remoteProjectId: String, updatedSince: Date?) =
            endpoints.find(remoteProjectId, updatedSince?.let(::ISO8601Date))

    override suspend fun update(remoteObjectId: String, model: Alert) =
            endpoints.update(remoteObjectId, model)

    private interface Endpoints {

        // These methods declare plain return types rather than Response, so Retrofit throws
        // HttpException on non-2xx replies instead of returning them.
        @GET("alerts")
        suspend fun find(
                @Query("projectId") remoteProjectId: String,
                @Query("updated_since") updatedSince: ISO8601Date?
        ): List<Alert>

        @POST("alerts")
        suspend fun create(
                @Body alert: Alert
        ): Alert

        @PUT("alerts/{remoteObjectId}")
        suspend fun update(
                @Path("remoteObjectId") remoteObjectId: String,
                @Body alert: Alert
        ): Alert
    }
}
