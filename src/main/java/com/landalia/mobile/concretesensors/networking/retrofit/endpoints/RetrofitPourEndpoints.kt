/*
 * Bridges the RestfulEndpoints contract for pours to a Retrofit proxy: create POSTs to pours, find
 * GETs pours filtered by remote project id and an optional update date, and update PUTs to
 * pours/{remoteObjectId}. Each method only forwards its arguments and returns the server's decoded
 * Pour, and a non-2xx status comes out as Retrofit's HttpException.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.model.Pour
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

internal class RetrofitPourEndpoints(retrofit: Retrofit) : RestfulEndpoints<Pour> {

    private val endpoints = retrofit.create(Endpoints::class.java)

    override suspend fun create(model: Pour): Pour {
        return endpoints.create(model)
    }

    override suspend fun find(remoteProjectId: String, updatedSince: Date?): List<Pour> {
        // Without a date, updated_since is left off the request, because Retrofit skips null query
        // values.
        return endpoints.find(remoteProjectId, updatedSince?.let { ISO8601Date(updatedSince) })
    }

    override suspend fun update(remoteObjectId: String, model: Pour): Pour {
        return endpoints.update(remoteObjectId, model)
    }

    private interface Endpoints {
        @POST("pours")
        suspend fun create(@Body model: Pour): Pour
        @GET("pours")
        suspend fun find(
            @Query("projectId") remoteProjectId: String,
            @Query("updated_since") updatedSince: ISO8601Date?): List<Pour>
        @PUT("pours/{remoteObjectId}")
        suspend fun update(@Path("remoteObjectId") remoteObjectId: String, @Body model: Pour): Pour
    }
}
