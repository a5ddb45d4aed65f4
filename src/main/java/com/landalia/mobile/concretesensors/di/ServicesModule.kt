/*
 * Supplies a UUIDFactory; the binding is unscoped, so every injection gets a new UUIDFactory.Impl.
 */
package com.landalia.mobile.concretesensors.di

import com.landalia.mobile.concretesensors.model.shared.UUIDFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ServicesModule {

    @Provides
    fun provideUUIDFactory(): UUIDFactory = UUIDFactory.Impl()
}
