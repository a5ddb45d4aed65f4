/*
 * Formats a TimeInterval as localized plural text, showing at most two adjacent units starting
 * from the largest non-zero one.
 */
package com.landalia.mobile.concretesensors.ui.shared

import android.content.res.Resources
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.model.shared.TimeInterval

fun formatTimeInterval(resources: Resources, interval: TimeInterval): String {
    // Integer division drops any sub-second remainder.
    val totalSeconds = interval.milliseconds / 1000
    val days = (totalSeconds / 86400).toInt()
    // Example: 90061 s gives days 1, hours 1, minutes 1501 % 60 = 1, seconds 1.
    val hours = ((totalSeconds - 86400 * days) / 3600).toInt()
    val minutes = (totalSeconds / 60 % 60).toInt()
    val seconds = (totalSeconds % 60).toInt()

    fun getQuantity(id: Int, time: Int): String {
        // A zero unit becomes empty text, so a zero interval yields an empty string.
        return if (time == 0) {
            ""
        } else {
            resources.getQuantityString(id, time, time)
        }
    }
    val dayString = getQuantity(R.plurals.days, days)
    val hourString = getQuantity(R.plurals.hours, hours)
    val minString = getQuantity(R.plurals.minutes, minutes)
    val secondString = getQuantity(R.plurals.seconds, seconds)

    val sep = ", "

    // Only the two largest units are shown; the separator only appears when both are non-zero
    return when {
        // Example: 90061 s gives "1 day, 1 hour"; 86460 s gives "1 day", as hours is zero and the
        // minute is not shown.
        days > 0 -> listOf(dayString, hourString)
            .joinToString(if (days > 0 && hours > 0) sep else "")
        hours > 0 -> listOf(hourString, minString)
            .joinToString(if (hours > 0 && minutes > 0) sep else "")
        else -> listOf(minString, secondString)
            .joinToString(if (minutes > 0 && seconds > 0) sep else "")
    }
}
