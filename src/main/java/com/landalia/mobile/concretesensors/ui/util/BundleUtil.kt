/*
 * Stores a nullable Date in a Bundle as epoch milliseconds, using -1 to mean null.
 */
package com.landalia.mobile.concretesensors.ui.util

import android.os.Bundle
import java.util.Date

fun Bundle.getDate(key: String): Date? {
    return getLong(key, -1L).takeIf { it != -1L }?.let(::Date)
}

fun Bundle.putDate(key: String, value: Date?) =
    putLong(key, value?.time ?: -1L)
