/*
 * Joins and leaves collaborations over HTTP. It reads raw Retrofit Responses so that status codes
 * can be handled here instead of being thrown by Retrofit. Joining posts the invitation UUID and
 * returns the project id from the reply, or null. Leaving sends a DELETE for the project. Any
 * other non-2xx status is rethrown as HttpException.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.networking.CollaborationEndpoints

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

class RetrofitCollaborationEndpoints(retrofit: Retrofit) : CollaborationEndpoints {

    private val endpoints = retrofit.create(Endpoints::class.java)

    override suspend fun create(invitationUUID: String): String? {
        val response = endpoints.create(Endpoints.CreateCollaborationRequest(invitationUUID))
        // A 404 yields no project id instead of an error
        if (response.code() == 404) {
            return null
        }
        // The 404 check must stay above this one, because a 404 is also unsuccessful and would
        // otherwise be thrown.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // A 2xx reply with no parsed body also yields null.
        return response.body()?.projectId
    }

    override suspend fun destroy(remoteProjectId: String) {
        // Response<Unit> ignores the body, so only the status code decides success.
        val response = endpoints.destroy(remoteProjectId)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    private interface Endpoints {

        @POST("collaborations")
        suspend fun create(
                @Body request: CreateCollaborationRequest
        ): Response<CreateCollaborationResponse>

        @DELETE("collaborations/{remoteProjectId}")
        suspend fun destroy(
                @Path("remoteProjectId") remoteProjectId: String
        ): Response<Unit>

        data class CreateCollaborationRequest(
                val invitationUUID: String
        )

        data class CreateCollaborationResponse(
                val projectId: String
        )
    }
}
