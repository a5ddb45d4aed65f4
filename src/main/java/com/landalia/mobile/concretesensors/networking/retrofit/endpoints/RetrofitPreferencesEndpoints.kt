/*
 * Sends user preferences to and from the server: create POSTs them, find GETs the list with an
 * optional updated-since filter and no project id, and update PUTs them under their remote id. The
 * methods forward directly to the Retrofit proxy, so decoding and the HttpException on non-2xx
 * replies both come from Retrofit.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.networking.PreferencesEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.ISO8601Date
import java.util.Date
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal class RetrofitPreferencesEndpoints(retrofit: Retrofit) : PreferencesEndpoints {

    private val endpoints = retrofit.create(Endpoints::class.java)

    override suspend fun create(preferences: Preferences): Preferences {
        return endpoints.create(preferences)
    }

    override suspend fun find(updatedSince: Date?): List<Preferences> {
        // find yields a list; a null date is not converted, so Retrofit drops updated_since from
        // the query.
        return endpoints.find(updatedSince?.let { ISO8601Date(updatedSince) })
    }

    override suspend fun update(remoteObjectId: String, preferences: Preferences): Preferences {
        return endpoints.update(remoteObjectId, preferences)
    }

    private interface Endpoints {
        @POST("preferences")
        suspend fun create(@Body dto: Preferences): Preferences
        @GET("preferences")
        suspend fun find(@Query("updated_since") updatedSince: ISO8601Date?): List<Preferences>
        @PUT("preferences/{remoteObjectId}")
        suspend fun update(@Path("remoteObjectId") remoteObjectId: String, @Body dto: Preferences): Preferences
    }
}
