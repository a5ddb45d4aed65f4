/*
 * Fetches a file at any given URL through Retrofit and returns its body as bytes.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.networking.FileEndpoints
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

internal class RetrofitFileEndpoints(retrofit: Retrofit) : FileEndpoints {

    private val endpoints = retrofit.create(Endpoints::class.java)

    override suspend fun getFile(url: String): ByteArray {
        // use closes the body even if reading throws; readBytes loads the whole file into memory.
        return endpoints.getFile(url).use { it.byteStream().readBytes() }
    }

    private interface Endpoints {
        @GET
        suspend fun getFile(@Url url: String): ResponseBody
    }
}
