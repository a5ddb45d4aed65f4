/*
 * Lets a call go out only when an access token is stored, attaches the stored session token as a
 * header, and renews that session token when the server answers 401. Both tokens are read from the
 * shared KeyValueStore on every call. On a 401 the session endpoint is called through the injected
 * nonAuthenticating Retrofit, blocking the OkHttp thread until it returns. A new token is written
 * back to the store before the single retry, so later calls reuse it. A second 401 is passed on to
 * the caller.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.interceptor

import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

@Singleton
class AuthenticationInterceptor @Inject constructor(
    @Named("nonAuthenticating") private val retrofit: Retrofit,
    private val keyValueStore: KeyValueStore
) : Interceptor {
    companion object {
        private const val SESSION_TOKEN_HEADER = "X-Session-Token"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Without a stored LANDALIA access token the call fails with this IOException and the request
        // is never sent.
        if (keyValueStore.landaliaAccessToken == null) {
            throw IOException("Authentication required")
        }

        var request = chain.request()
        // A missing session token is not an error: the request goes out without the header, and
        // the resulting 401 starts the session creation below.
        var token: String? = keyValueStore.sessionToken
        if (token != null) {
            request = addSessionTokenToRequest(token, request)
        }

        var response = chain.proceed(request)
        val responseCode: Int = response.code
        if (responseCode == 401) {
            // On HTTP 401, obtain a fresh session token from the session endpoint and retry
            // the request once with it.
            val deviceIdentifier = keyValueStore.deviceIdentifier
            val sessionRequest = CreateSessionEndpoint.SessionRequest(deviceIdentifier)
            val endpoint = retrofit.create(CreateSessionEndpoint::class.java)
            // Any failure of the session call closes the pending 401 body before rethrowing, so
            // that connection is released.
            val createSessionResponse = try {
                runBlocking {
                    endpoint.createSession(sessionRequest)
                }
            } catch (e: Throwable) {
                response.body?.close()
                throw e
            }
            // An unsuccessful session response or an empty body falls through, and the original
            // 401 response is returned unchanged.
            if (createSessionResponse.isSuccessful) {
                val sessionResponse: CreateSessionEndpoint.SessionResponse? =
                    createSessionResponse.body()
                if (sessionResponse != null) {
                    token = sessionResponse.sessionToken
                    if (token != null) {
                        keyValueStore.sessionToken = token
                        request = addSessionTokenToRequest(token, request)
                        // The first response is closed before the retry so its body and connection
                        // are not left open.
                        response.body?.close()
                        response = chain.proceed(request)
                    }
                }
            }
        }

        return response
    }

    /**
     * Removing before adding leaves exactly one session header and replaces any stale value
     * already on the request.
     */
    private fun addSessionTokenToRequest(sessionToken: String, request: Request): Request {
        return request.newBuilder().removeHeader(SESSION_TOKEN_HEADER)
            .addHeader(SESSION_TOKEN_HEADER, sessionToken).build()
    }

    /**
     * The relative path sessions resolves against the base URL of the injected Retrofit. The body
     * carries the device identifier, and the response carries the new token.
     */
    interface CreateSessionEndpoint {
        data class SessionRequest(val deviceIdentifier: String)
        data class SessionResponse(val sessionToken: String)

        @POST("sessions")
        suspend fun createSession(@Body sessionRequest: SessionRequest): retrofit2.Response<SessionResponse>
    }

}
