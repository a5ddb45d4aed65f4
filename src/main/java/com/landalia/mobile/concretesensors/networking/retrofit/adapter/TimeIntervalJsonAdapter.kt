/*
 * Converts between whole seconds in JSON and the millisecond-based TimeInterval model.
 */
package com.landalia.mobile.concretesensors.networking.retrofit.adapter

import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class TimeIntervalJsonAdapter {

    /**
     * Seconds become milliseconds, so 90 in JSON gives TimeInterval(90000).
     */
    @FromJson
    fun fromJson(timeInterval: Long) =
            TimeInterval(timeInterval * 1000)

    /**
     * Integer division drops sub-second parts, so 1500 ms is written as 1.
     */
    @ToJson
    fun toJson(timeInterval: TimeInterval) =
            timeInterval.milliseconds / 1000
}
