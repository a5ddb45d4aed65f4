/*
 * Fetches mix designs from the server, optionally only those updated since a given date; unlike
 * gateways and pours, the query has no project id.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.networking.MixDesignEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.ISO8601Date
import java.util.Date
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

internal class RetrofitMixDesignEndpoints(retrofit: Retrofit) : MixDesignEndpoints {

    private val endpoints = retrofit.create(Endpoints::class.java)

    override suspend fun find(updatedSince: Date?): List<MixDesign> {
        // A null date is passed on as null, and Retrofit omits a null @Query, so no updated_since
        // parameter is sent.
        return endpoints.find(updatedSince?.let { ISO8601Date(updatedSince) })
    }

    private interface Endpoints {
        @GET("mix_designs")
        suspend fun find(@Query("updated_since") updatedSince: ISO8601Date?): List<MixDesign>
    }
}
