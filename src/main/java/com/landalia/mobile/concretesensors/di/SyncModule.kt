/*
 * Binds SyncEngine to SyncEngineImpl under @Singleton, so every SyncEngine injection in the app
 * shares one engine. The module is internal, so only code in the same Kotlin module can see it.
 */
package com.landalia.mobile.concretesensors.di

import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.sync.SyncEngineImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SyncModule {

    @Binds
    @Singleton
    abstract fun bindSyncEngine(syncEngineImpl: SyncEngineImpl): SyncEngine
}
