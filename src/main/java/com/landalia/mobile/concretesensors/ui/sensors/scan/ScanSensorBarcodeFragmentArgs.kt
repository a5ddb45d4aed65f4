/*
 * Converts this screen's navigation arguments, a pour UUID and a modal flag, to and from a Bundle.
 * toBundle writes both values, and fromBundle reads them back under the same two key strings, so
 * the keys must stay identical in both methods.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan

import android.os.Bundle
import androidx.navigation.NavArgs

data class ScanSensorBarcodeFragmentArgs(
    val pourUUID: String,
    val modal: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pourUUID", this.pourUUID)
        result.putBoolean("modal", this.modal)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanSensorBarcodeFragmentArgs {
            bundle.classLoader = ScanSensorBarcodeFragmentArgs::class.java.classLoader
            val __pourUUID : String?
            if (bundle.containsKey("pourUUID")) {
                __pourUUID = bundle.getString("pourUUID")
                if (__pourUUID == null) {
                    throw IllegalArgumentException("Argument \"pourUUID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pourUUID\" is missing and does not have an android:defaultValue")
            }
            val __modal : Boolean
            // A missing "modal" key falls back to true, matching the constructor default, while a
            // stored false is kept as false.
            if (bundle.containsKey("modal")) {
                __modal = bundle.getBoolean("modal")
            } else {
                __modal = true
            }
            return ScanSensorBarcodeFragmentArgs(__pourUUID, __modal)
        }
    }
}
