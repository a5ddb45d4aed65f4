/*
 * Retrofit endpoints for the token flow. authorize sends a GET to a full URL and drops the body,
 * leaving only status and headers. createToken posts form fields to "tokens" relative to the base
 * URL and decodes the JSON reply.
 */
package com.landalia.mobile.concretesensors.authentication

import com.squareup.moshi.Json
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthorizationEndpoints {

    @GET
    suspend fun authorize(@Url authorizeUrl: String): Response<Void>

    @FormUrlEncoded
    @POST("tokens")
    suspend fun createToken(
        @Field("client_id") clientID: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectURI: String
    ): CreateTokenResponse

    /**
     * expiresIn is a count of seconds, since the data store passes it to TimeInterval.seconds.
     */
    data class CreateTokenResponse(
        @Json(name = "access_token")
        val accessToken: String,
        @Json(name = "expires_in")
        val expiresIn: Int
    )
}
