/*
 * Lets a request set its own read timeout through a marker header, which is read here and stripped
 * before the request goes on.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object TimeoutInterceptor : Interceptor {
    const val TIMEOUT = "READ_TIMEOUT"

    override fun intercept(chain: Interceptor.Chain): Response {
        var newChain: Interceptor.Chain = chain
        val request: Request = chain.request()
        val readTimeoutMillis: String? = request.header(TIMEOUT)
        if (readTimeoutMillis != null) {
            // A value of "5000" gives a 5000 ms read timeout for this call only; non-numeric text
            // makes toInt throw NumberFormatException.
            newChain = newChain.withReadTimeout(readTimeoutMillis.toInt(), TimeUnit.MILLISECONDS)
        }
        val requestBuilder = request.newBuilder()
        // The removal runs even when the header is absent, so the marker never reaches the server.
        requestBuilder.removeHeader(TIMEOUT)
        return newChain.proceed(requestBuilder.build())
    }
}
