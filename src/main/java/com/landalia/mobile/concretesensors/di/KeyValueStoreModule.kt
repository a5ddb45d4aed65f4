/*
 * Supplies the KeyValueStore as a SharedPreferences-backed store over two files opened in
 * MODE_PRIVATE, plus a UUID factory. The binding is unscoped, so each injection gets a new store
 * object. Android hands back the same SharedPreferences object for the same file name within a
 * process, so every store shares the stored data.
 */
package com.landalia.mobile.concretesensors.di

import android.app.Application
import android.content.Context
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.localstorage.keyvalue.SharedPreferencesKeyValueStore
import com.landalia.mobile.concretesensors.model.shared.UUIDFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Builds its own UUIDFactory.Impl inside provideKeyValueStore instead of injecting the one
 * ServicesModule supplies.
 */
@Module
@InstallIn(SingletonComponent::class)
object KeyValueStoreModule {

    /**
     * Tokens are kept in a private preferences file of their own, apart from the plain settings.
     */
    @Provides
    fun provideKeyValueStore(application: Application): KeyValueStore = SharedPreferencesKeyValueStore(
        application.getSharedPreferences("secure_preferences", Context.MODE_PRIVATE),
        application.getSharedPreferences("preferences", Context.MODE_PRIVATE),
        UUIDFactory.Impl(),
    )
}
