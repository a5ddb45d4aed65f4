/*
 * Holds this screen's three navigation arguments and converts them to and from a Bundle, using
 * keys equal to the property names. Only selectedPourUUID is required. When the keys for
 * projectUUID and modal are absent, fromBundle falls back to the same defaults as the constructor,
 * so toBundle followed by fromBundle yields an equal object.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectPourFragmentArgs(
    val projectUUID: String? = "null",
    val selectedPourUUID: String?,
    val modal: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("projectUUID", this.projectUUID)
        result.putString("selectedPourUUID", this.selectedPourUUID)
        result.putBoolean("modal", this.modal)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): SelectPourFragmentArgs {
            // The class loader is set before any value is read.
            bundle.classLoader = SelectPourFragmentArgs::class.java.classLoader
            val __projectUUID : String?
            if (bundle.containsKey("projectUUID")) {
                __projectUUID = bundle.getString("projectUUID")
            } else {
                __projectUUID = "null"
            }
            val __selectedPourUUID : String?
            if (bundle.containsKey("selectedPourUUID")) {
                __selectedPourUUID = bundle.getString("selectedPourUUID")
            } else {
                // Only a missing key throws here. A key that is present but holds null is accepted
                // as a null selectedPourUUID.
                throw IllegalArgumentException("Required argument \"selectedPourUUID\" is missing and does not have an android:defaultValue")
            }
            val __modal : Boolean
            if (bundle.containsKey("modal")) {
                __modal = bundle.getBoolean("modal")
            } else {
                __modal = true
            }
            return SelectPourFragmentArgs(__projectUUID, __selectedPourUUID, __modal)
        }
    }
}
