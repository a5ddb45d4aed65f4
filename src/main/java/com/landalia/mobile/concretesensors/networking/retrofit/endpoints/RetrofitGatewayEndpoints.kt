/*
 * Maps the gateway REST calls onto a Retrofit interface: create POSTs a gateway, find GETs the
 * gateways of one remote project, optionally only those updated since a date, and update PUTs a
 * gateway under its remote id. Each public method forwards straight to the generated proxy, and
 * Retrofit raises a non-2xx reply as HttpException.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.model.Gateway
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

internal class RetrofitGatewayEndpoints(retrofit: Retrofit) : RestfulEndpoints<Gateway> {

    private val endpoints = retrofit.create(Endpoints::class.java)

    override suspend fun create(model: Gateway): Gateway {
        return endpoints.create(model)
    }

    override suspend fun find(remoteProjectId: String, updatedSince: Date?): List<Gateway> {
        // A null date stays null, and Retrofit leaves a null @Query out, so the request carries no
        // updated_since filter.
        return endpoints.find(remoteProjectId, updatedSince?.let { ISO8601Date(updatedSince) })
    }

    override suspend fun update(remoteObjectId: String, model: Gateway): Gateway {
        return endpoints.update(remoteObjectId, model)
    }

    private interface Endpoints {
        @POST("gateways")
        suspend fun create(@Body model: Gateway): Gateway
        @GET("gateways")
        suspend fun find(
            @Query("projectId") remoteProjectId: String,
            @Query("updated_since") updatedSince: ISO8601Date?): List<Gateway>
        @PUT("gateways/{remoteObjectId}")
        suspend fun update(@Path("remoteObjectId") remoteObjectId: String, @Body model: Gateway): Gateway
    }
}
