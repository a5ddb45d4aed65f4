/*
 * Supplies one app-wide DispatcherProvider that maps main, IO and computation work to the
 * coroutine Main, IO and Default dispatchers. Other code then picks threads through the interface
 * rather than naming Dispatchers directly.
 */
package com.landalia.mobile.concretesensors.di

import com.landalia.mobile.concretesensors.model.DispatcherProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    @Provides
    @Singleton
    fun provideDispatcherProvider(): DispatcherProvider = object : DispatcherProvider {
        override fun mainDispatcher() = Dispatchers.Main
        override fun ioDispatcher() = Dispatchers.IO
        // Computation maps to Default, the pool meant for CPU-bound work, not to IO.
        override fun computationDispatcher() = Dispatchers.Default
    }
}
