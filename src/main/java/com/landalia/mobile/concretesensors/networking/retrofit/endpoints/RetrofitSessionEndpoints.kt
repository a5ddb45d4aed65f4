/*
 * Ends the current session with a DELETE to sessions/current and raises an error unless the server
 * answers with a 2xx status.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.networking.SessionEndpoints
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.DELETE

class RetrofitSessionEndpoints(retrofit: Retrofit) : SessionEndpoints {

    private val endpoints = retrofit.create(Endpoints::class.java)

    interface Endpoints {

        @DELETE("sessions/current")
        suspend fun destroy(): Response<Void>
    }

    override suspend fun destroy() {
        // Because destroy returns Response<Void>, Retrofit does not throw on a non-2xx status, so
        // the check below decides.
        val response = endpoints.destroy()

        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
