/*
 * Holds one sensor's samples, stored as a JSON string, placed at drawingX and drawingY on an
 * optional drawing. Its Type enum converts to and from a descriptor string.
 */
package com.landalia.mobile.concretesensors.model

import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import java.util.Date
import java.util.UUID

data class DataCollection(
    val collectorId: Int,
    val drawingUUID: String? = null,
    val drawingX: Double,
    val drawingY: Double,
    val lastUpdatedAt: Date = Date(),
    val lightResetsCount: Int,
    val samplesJson: String,
    val sensorUUID: String,
    val type: Type,
    val uuid: String = UUID.randomUUID().toUpperCaseString()
) {
    enum class Type(val descriptor: String) {
        OPTO("OptoDataPoints"),
        RH("RHDataPoints"),
        TEMPERATURE("TemperatureDataPoints");

        companion object {

            /**
             * Scans every constant for an exact, case-sensitive descriptor match. An unknown
             * string such as "Opto" returns null rather than throwing.
             */
            fun fromDescriptor(descriptor: String): Type? {
                for (type in Type.values()) {
                    if (type.descriptor == descriptor) {
                        return type
                    }
                }
                return null
            }
        }

        /**
         * Maps a Type to its descriptor and back. toType passes null through for unrecognized
         * input.
         */
        class Converter {
            fun toString(type: Type) = type.descriptor
            fun toType(descriptor: String) = fromDescriptor(descriptor)
        }
    }
}
