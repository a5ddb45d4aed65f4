/*
 * Converts two navigation arguments between a Bundle and a typed object. toBundle writes
 * projectUUID and modal under fixed string keys, and fromBundle reads the same keys back, so the
 * keys in both methods must stay identical.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import android.os.Bundle

import androidx.navigation.NavArgs

data class ScanGatewayBarcodeFragmentArgs(
    val projectUUID: String,
    val modal: Boolean = true
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("projectUUID", this@ScanGatewayBarcodeFragmentArgs.projectUUID)
        putBoolean("modal", this@ScanGatewayBarcodeFragmentArgs.modal)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanGatewayBarcodeFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ScanGatewayBarcodeFragmentArgs::class.java.classLoader
            // projectUUID is required: fromBundle throws IllegalArgumentException if the key is
            // missing or holds null.
            val __projectUUID : String?
            if (bundle.containsKey("projectUUID")) {
                __projectUUID = bundle.getString("projectUUID")
                if (__projectUUID == null) {
                    throw IllegalArgumentException("Argument \"projectUUID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"projectUUID\" is missing and does not have an android:defaultValue")
            }
            val __modal : Boolean
            if (bundle.containsKey("modal")) {
                __modal = bundle.getBoolean("modal")
            } else {
                // When the "modal" key is absent, the value falls back to true, the same as the
                // constructor default.
                __modal = true
            }
            return ScanGatewayBarcodeFragmentArgs(__projectUUID, __modal)
        }
    }
}
