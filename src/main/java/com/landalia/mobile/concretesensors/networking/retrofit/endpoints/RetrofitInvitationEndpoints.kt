/*
 * Creates an invitation for a project on the server and returns only the uuid it sends back.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.networking.InvitationEndpoints
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

internal class RetrofitInvitationEndpoints(retrofit: Retrofit) : InvitationEndpoints {

    private val endpoints = retrofit.create(Endpoints::class.java)

    override suspend fun create(projectUUID: String): String {
        return endpoints.create(Endpoints.CreateInvitationRequest(projectUUID)).uuid
    }

    private interface Endpoints {
        @POST("invitations")
        suspend fun create(@Body request: CreateInvitationRequest): CreateInvitationResponse

        /**
         * These request and response shapes stay private to this class, so callers see only a
         * plain String in and out.
         */
        data class CreateInvitationRequest(val projectUUID: String)
        data class CreateInvitationResponse(val uuid: String)
    }
}
