/*
 * Holds the sensorUUID navigation argument and converts it to and from a Bundle under the key
 * "sensorUUID". fromBundle throws IllegalArgumentException when the key is missing or its value is
 * null, so every instance it returns holds a non-null string.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class SensorDetailsFragmentArgs(
    val sensorUUID: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sensorUUID", this.sensorUUID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SensorDetailsFragmentArgs {
            // Sets the class loader before reading, so the bundle unparcels its values with this
            // class's loader.
            bundle.classLoader = SensorDetailsFragmentArgs::class.java.classLoader
            val sensorUUID: String?
            if (bundle.containsKey("sensorUUID")) {
                sensorUUID = bundle.getString("sensorUUID")
                if (sensorUUID == null) {
                    throw IllegalArgumentException("Argument \"sensorUUID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sensorUUID\" is missing and does not have an android:defaultValue")
            }
            return SensorDetailsFragmentArgs(
                sensorUUID = sensorUUID
            )
        }
    }
}
