/*
 * Links Date and TimeInterval by millisecond arithmetic: interval gives the unsigned distance
 * between two dates, while minus keeps the sign.
 */
package com.landalia.mobile.concretesensors.model.util

import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import java.util.Date

infix fun Date.interval(other: Date) = TimeInterval(Math.abs(other.time - this.time))

operator fun Date.minus(other: Date) = TimeInterval(this.time - other.time)

operator fun Date.minus(timeInterval: TimeInterval) = Date(this.time - timeInterval.milliseconds)

operator fun Date.plus(timeInterval: TimeInterval) = Date(this.time + timeInterval.milliseconds)
