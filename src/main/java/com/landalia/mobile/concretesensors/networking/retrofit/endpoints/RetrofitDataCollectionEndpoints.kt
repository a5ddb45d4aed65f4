/*
 * Uploads a data collection request with a single POST, passing the caller's object straight to a
 * Retrofit proxy.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.networking.DataCollectionEndpoints

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class RetrofitDataCollectionEndpoints(retrofit: Retrofit) : DataCollectionEndpoints {

    private val endpoints = retrofit.create(Endpoints::class.java)

    /**
     * Returns Unit; a non-2xx reply surfaces as an exception thrown by Retrofit.
     */
    override suspend fun create(dataCollection: DataCollectionEndpoints.DataCollectionRequest) =
            endpoints.create(dataCollection)

    private interface Endpoints {

        @POST("data_collections")
        suspend fun create(
                @Body dataCollection: DataCollectionEndpoints.DataCollectionRequest
        )
    }
}
