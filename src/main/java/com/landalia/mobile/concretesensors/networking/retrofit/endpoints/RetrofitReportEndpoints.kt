/*
 * Downloads pour reports as PDF bytes from two server paths that differ only by report kind and
 * are keyed by a remote object id. Each public method calls its Retrofit-generated counterpart and
 * passes the raw response to handleResponse, which turns the status into bytes, null or an
 * exception.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.networking.ReportEndpoints
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

class RetrofitReportEndpoints(retrofit: Retrofit) : ReportEndpoints {

    private val endpoints = retrofit.create(Endpoints::class.java)

    private interface Endpoints {

        @Headers("READ_TIMEOUT: 30000")
        @GET("reports/linked_sensor/{remoteObjectId}.pdf")
        suspend fun getLinkedSensorPourReportData(@Path("remoteObjectId") remoteObjectId: String): Response<ResponseBody>

        @Headers("READ_TIMEOUT: 30000")
        @GET("reports/pour/{remoteObjectId}.pdf")
        suspend fun getStandardPourReportData(@Path("remoteObjectId") remoteObjectId: String): Response<ResponseBody>
    }

    override suspend fun getLinkedSensorPourReportData(remoteObjectId: String): ByteArray? {
        return handleResponse(endpoints.getLinkedSensorPourReportData(remoteObjectId))
    }

    override suspend fun getStandardPourReportData(remoteObjectId: String): ByteArray? {
        return handleResponse(endpoints.getStandardPourReportData(remoteObjectId))
    }

    // A 404 yields no data instead of an error
    private fun handleResponse(response: Response<ResponseBody>) = when {
        // Checked first because a 404 is not successful and would otherwise fall through to the
        // throwing branch.
        response.code() == 404 -> null
        // A 2xx with no body also gives null; use closes the body once its whole stream has been
        // read into memory.
        response.isSuccessful -> response.body()?.use { it.byteStream().readBytes() }
        else -> throw HttpException(response)
    }
}
