/*
 * Sends device info to the server with one POST through a Retrofit proxy.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.endpoints

import com.landalia.mobile.concretesensors.networking.DeviceInfoEndpoints

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class RetrofitDeviceInfoEndpoints(retrofit: Retrofit) : DeviceInfoEndpoints {

    private val endpoints = retrofit.create(Endpoints::class.java)

    /**
     * The block body discards the proxy's Unit result, and any failure propagates as an exception
     * from the suspend call.
     */
    override suspend fun create(deviceInfo: DeviceInfoEndpoints.DeviceInfo) {
        endpoints.create(deviceInfo)
    }

    private interface Endpoints {

        @POST("device_info")
        suspend fun create(
                @Body deviceInfo: DeviceInfoEndpoints.DeviceInfo
        )
    }
}
