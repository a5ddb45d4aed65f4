/*
 * Supplies separate coroutine dispatchers for main, IO and computation work through one interface.
 */
package com.landalia.mobile.concretesensors.model

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun mainDispatcher(): CoroutineDispatcher
    fun ioDispatcher(): CoroutineDispatcher
    fun computationDispatcher(): CoroutineDispatcher
}
