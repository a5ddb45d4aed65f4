/*
 * Formats a Date as text using the device's date and time format settings, rendered in the
 * caller's time zone rather than the formatter's default zone.
 */
package com.landalia.mobile.concretesensors.ui.util

import android.content.Context
import android.text.format.DateFormat
import java.util.Date
import java.util.TimeZone

fun Date.humanReadableDateString(context: Context, timeZone: TimeZone): String {
    val dateFormat = DateFormat.getDateFormat(context)
    dateFormat.timeZone = timeZone
    return dateFormat.format(this)
}

/**
 * The date and time parts come from two formatters, each given the same zone so both describe the
 * same instant, then joined with one space.
 */
fun Date.humanReadableString(context: Context, timeZone: TimeZone): String {
    val dateFormat = DateFormat.getDateFormat(context)
    dateFormat.timeZone = timeZone
    val date = dateFormat.format(this)

    val timeFormat = DateFormat.getTimeFormat(context)
    timeFormat.timeZone = timeZone
    val time = timeFormat.format(this)

    return "$date $time"
}
