/*
 * Carries the navigation arguments of the sensor-selection screen and converts them to and from an
 * Android Bundle under fixed string keys. fromBundle checks each key: excludedSensorUUID falls
 * back to null and modal to true when absent, while a missing or null pourUUID or
 * selectedSensorUUIDs throws IllegalArgumentException. toBundle writes all four values under the
 * same keys fromBundle reads.
 */
package com.landalia.mobile.concretesensors.ui.sensors.select

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectSensorsFragmentArgs(
    val excludedSensorUUID: String? = null,
    val pourUUID: String,
    val selectedSensorUUIDs: Array<String>,
    val modal: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSensorsFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before any value is
            // read out of the bundle.
            bundle.classLoader = SelectSensorsFragmentArgs::class.java.classLoader
            val __excludedSensorUUID: String?
            if (bundle.containsKey("excludedSensorUUID")) {
                __excludedSensorUUID = bundle.getString("excludedSensorUUID")
            } else {
                __excludedSensorUUID = null
            }
            val __pourUUID: String?
            if (bundle.containsKey("pourUUID")) {
                __pourUUID = bundle.getString("pourUUID")
                // Key present but holding null is rejected just like a missing key, since the
                // constructor parameter is non-null.
                if (__pourUUID == null) {
                    throw IllegalArgumentException("Argument \"pourUUID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pourUUID\" is missing and does not have an android:defaultValue")
            }
            val __selectedSensorUUIDs: Array<String>?
            if (bundle.containsKey("selectedSensorUUIDs")) {
                __selectedSensorUUIDs = bundle.getStringArray("selectedSensorUUIDs")
                if (__selectedSensorUUIDs == null) {
                    throw IllegalArgumentException("Argument \"selectedSensorUUIDs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedSensorUUIDs\" is missing and does not have an android:defaultValue")
            }
            val __modal: Boolean
            if (bundle.containsKey("modal")) {
                __modal = bundle.getBoolean("modal")
            } else {
                // Same default as the constructor's, so an absent key and an omitted argument both
                // mean modal.
                __modal = true
            }
            return SelectSensorsFragmentArgs(__excludedSensorUUID, __pourUUID, __selectedSensorUUIDs, __modal)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Written even when null, so fromBundle later finds the key and reads null back, the same
        // result as if it were absent.
        __result.putString("excludedSensorUUID", this.excludedSensorUUID)
        __result.putString("pourUUID", this.pourUUID)
        __result.putStringArray("selectedSensorUUIDs", this.selectedSensorUUIDs)
        __result.putBoolean("modal", this.modal)
        return __result
    }
}
