/*
 * Reads a required saved-state value, throwing IllegalArgumentException when absent or null.
 */
package com.landalia.mobile.concretesensors.ui.util

import androidx.lifecycle.SavedStateHandle

fun <T> SavedStateHandle.getNotNull(key: String): T {
    return requireNotNull(get<T>(key))
}
