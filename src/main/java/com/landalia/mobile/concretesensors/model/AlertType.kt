/*
 * Lists the alert kinds and the settings each one needs: a default threshold, the step by which it
 * changes, the range it must stay in and whether it counts as a warning. Moshi converts each kind
 * to and from its descriptor string through the nested converter.
 */
package com.landalia.mobile.concretesensors.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import kotlin.ranges.ClosedRange
import kotlin.ranges.IntRange

enum class AlertType(val descriptor: String) {
    MAX_TEMPERATURE("MaxTemperature") {
        override val incrementAmount: Int = 5
        override val defaultValue: Int = 160
        override val isWarning = true
        override val validRange: IntRange = 100..170
    },
    MIN_TEMPERATURE("MinTemperature") {
        override val incrementAmount: Int = 1
        override val defaultValue: Int = 40
        override val isWarning = true
        override val validRange: IntRange = 30..70
    },
    RH("RH") {
        override val incrementAmount: Int = 1
        override val defaultValue: Int = 85
        override val validRange: IntRange = 75..95
    },
    STRENGTH("Strength") {
        override val incrementAmount: Int = 5
        override val defaultValue: Int = 75
        override val validRange: IntRange = 25..100
    },
    TEMPERATURE_DELTA("TemperatureDelta") {
        override val incrementAmount: Int = 5
        override val defaultValue: Int = 35
        override val validRange: IntRange = 15..70
        override val isWarning = true
    };


    abstract val defaultValue: Int
    abstract val incrementAmount: Int
    abstract val validRange: ClosedRange<Int>
    /**
     * Overridden to true only by MAX_TEMPERATURE, MIN_TEMPERATURE and TEMPERATURE_DELTA.
     */
    open val isWarning = false

    class AlertTypeConverter {

        @ToJson
        fun toString(type: AlertType): String = type.descriptor

        @FromJson
        fun toType(descriptor: String): AlertType? = fromDescriptor(descriptor)
    }

    companion object {
        /**
         * Exact, case-sensitive match over all constants: "RH" gives RH, while "rh" gives null.
         */
        fun fromDescriptor(descriptor: String) = values().find { it.descriptor == descriptor }
    }
}
