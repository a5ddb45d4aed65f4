/*
 * Wraps a signed millisecond count so durations can be added, scaled, compared and built from
 * larger units through the companion factories. Each operator returns a new instance, and
 * compareTo orders by the raw milliseconds, so intervals sort like their counts. ago() and the
 * Date operators in DateMath use the same millisecond field to move between durations and points
 * in time.
 */
package com.landalia.mobile.concretesensors.model.shared

import java.util.Date
import java.util.concurrent.TimeUnit

data class TimeInterval(val milliseconds: Long) : Comparable<TimeInterval> {
    operator fun plus(other: TimeInterval) = TimeInterval(milliseconds + other.milliseconds)
    operator fun minus(other: TimeInterval) = TimeInterval(milliseconds - other.milliseconds)
    operator fun times(other: Int) = TimeInterval(milliseconds * other)
    operator fun times(other: Long) = TimeInterval(milliseconds * other)
    /**
     * Integer division truncates toward zero, so 5 ms divided by 2 gives 2 ms.
     */
    operator fun div(other: Int) = TimeInterval(milliseconds / other)

    override operator fun compareTo(other: TimeInterval) = milliseconds.compareTo(other.milliseconds)

    /**
     * Reads the clock on each call; a negative interval gives a date in the future.
     */
    fun ago() = Date(Date().time - milliseconds)

    companion object {
        fun zero() = TimeInterval(0)
        fun milliseconds(milliseconds: Long): TimeInterval = TimeInterval(milliseconds)
        fun seconds(seconds: Long): TimeInterval = TimeInterval(TimeUnit.SECONDS.toMillis(seconds))
        fun seconds(seconds: Int): TimeInterval = seconds(seconds.toLong())
        fun minutes(minutes: Long): TimeInterval = TimeInterval(TimeUnit.MINUTES.toMillis(minutes))
        fun hours(hours: Long): TimeInterval = TimeInterval(TimeUnit.HOURS.toMillis(hours))
        fun hours(hours: Int): TimeInterval = hours(hours.toLong())
        fun days(days: Long): TimeInterval = TimeInterval(TimeUnit.DAYS.toMillis(days))
        // A year counts as 365.25 days, so years(1) is 8766 hours; the hour total is truncated to
        // a Long before it becomes milliseconds.
        fun years(years: Long): TimeInterval =
            TimeInterval(TimeUnit.HOURS.toMillis((years * 365.25 * 24.0).toLong()))
    }
}
