/*
 * Wraps a Date so it prints as a UTC ISO 8601 timestamp with milliseconds, while equality, hashing
 * and ordering use only the wrapped Date.
 */
package com.landalia.mobile.concretesensors.networking.retrofit

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ISO8601Date(val date: Date) : Comparable<ISO8601Date> {

    /**
     * Each instance owns its formatter, so Date(0) prints as 1970-01-01T00:00:00.000Z.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("US")).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun equals(other: Any?) =
            other is ISO8601Date && other.date == date

    override fun hashCode() =
            date.hashCode()

    override fun toString() =
            dateFormat.format(date)

    override fun compareTo(other: ISO8601Date) =
            date.compareTo(other.date)
}
