/*
 * Adds a Bearer Authorization header to requests whose URL starts with the configured mobile API
 * backend URL, and leaves all other requests untouched. The token is read from the KeyValueStore
 * on each call, so a changed token applies to the next request.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.interceptor

import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.networking.NetworkingConstants
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class LandaliaAccessTokenInterceptor @Inject constructor(
    private val keyValueStore: KeyValueStore,
    private val networkingConstants: NetworkingConstants
) : Interceptor {
    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (request.url.toString().startsWith(networkingConstants.mobileApiBackendUrl)) {

            // Only add the LANDALIA access token to requests sent to our own backend.

            val landaliaAccessToken: String? = keyValueStore.landaliaAccessToken
            // With no stored token the request is still sent, just without the header.
            if (landaliaAccessToken != null) {
                request = addAccessTokenToRequest(landaliaAccessToken, request)
            }
        }
        return chain.proceed(request)
    }

    private fun addAccessTokenToRequest(accessToken: String, request: Request): Request {
        // Replacing rather than appending keeps a single Authorization header; a token abc becomes
        // the value "Bearer abc".
        return request.newBuilder().removeHeader(AUTHORIZATION_HEADER)
            .addHeader(AUTHORIZATION_HEADER, "Bearer $accessToken").build()
    }
}
