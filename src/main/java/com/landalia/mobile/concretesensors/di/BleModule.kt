package com.landalia.mobile.concretesensors.di

import android.app.Application
import com.landalia.mobile.concretesensors.ble.BleGateway
import com.landalia.mobile.concretesensors.ble.RxAndroidBleBleGateway
import com.polidea.rxandroidble2.RxBleClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BleModule {
    /**
     * One BLE client and gateway for the whole app, so every scan collector shares the same scans.
     */
    @Provides
    @Singleton
    fun provideBleGateway(application: Application): BleGateway =
        RxAndroidBleBleGateway(RxBleClient.create(application))
}
