package com.landalia.mobile.concretesensors.model.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Returns the first element, or the default when the flow completes empty or that element is null.
 */
suspend inline fun <T> Flow<T>.firstOrDefault(default: T): T {
    return firstOrNull() ?: default
}
