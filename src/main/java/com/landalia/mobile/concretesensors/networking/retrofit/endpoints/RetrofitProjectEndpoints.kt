/*
 * Wraps the project REST calls in a Retrofit proxy; create, get and update forward directly,
 * letting Retrofit raise HttpException on non-2xx replies. find takes the raw Response instead, so
 * it can return the server's Date header alongside the list.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.networking.ProjectEndpoints
import com.landalia.mobile.concretesensors.networking.retrofit.ISO8601Date
import java.util.Date
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal class RetrofitProjectEndpoints(retrofit: Retrofit) : ProjectEndpoints {

    private val endpoints = retrofit.create(Endpoints::class.java)

    override suspend fun create(project: Project): Project {
        return endpoints.create(project)
    }

    override suspend fun find(updatedSince: Date?): Pair<List<Project>, Date?> {
        val response = endpoints.find(updatedSince?.let { ISO8601Date(updatedSince) })
        // A non-2xx reply is rethrown as HttpException, as Retrofit does on its own for the other
        // calls.
        return if (response.isSuccessful) {
            // getDate returns null when the header is missing or cannot be parsed, so the pair's
            // second value can be null.
            val serverTime = response.headers().getDate("Date")
            // A successful reply with no body, such as a 204, yields an empty list.
            Pair(response.body() ?: listOf(), serverTime)
        }
        else throw HttpException(response)
    }

    override suspend fun get(remoteObjectId: String): Project {
        return endpoints.get(remoteObjectId)
    }

    override suspend fun update(remoteObjectId: String, project: Project): Project {
        return endpoints.update(remoteObjectId, project)
    }

    private interface Endpoints {
        @POST("projects")
        suspend fun create(@Body project: Project): Project
        @GET("projects")
        suspend fun find(@Query("updated_since") updatedSince: ISO8601Date?): Response<List<Project>>
        @GET("projects/{remoteObjectId}")
        suspend fun get(@Path("remoteObjectId") remoteObjectId: String): Project
        @PUT("projects/{remoteObjectId}")
        suspend fun update(@Path("remoteObjectId") remoteObjectId: String, @Body project: Project): Project
    }
}
