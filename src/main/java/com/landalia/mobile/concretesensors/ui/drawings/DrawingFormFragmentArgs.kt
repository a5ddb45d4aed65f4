/*
 * Holds the drawing form's navigation arguments: a required drawing UUID and a modal flag that
 * defaults to true. toBundle writes both values under the keys "drawingUUID" and "modal", and
 * fromBundle reads them back from those same keys.
 */
package com.landalia.mobile.concretesensors.ui.drawings

import android.os.Bundle
import androidx.navigation.NavArgs

data class DrawingFormFragmentArgs(
    val drawingUUID: String,
    val modal: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("drawingUUID", this.drawingUUID)
        result.putBoolean("modal", this.modal)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DrawingFormFragmentArgs {
            bundle.classLoader = DrawingFormFragmentArgs::class.java.classLoader
            val __drawingUUID : String?
            if (bundle.containsKey("drawingUUID")) {
                __drawingUUID = bundle.getString("drawingUUID")
                if (__drawingUUID == null) {
                    throw IllegalArgumentException("Argument \"drawingUUID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"drawingUUID\" is missing and does not have an android:defaultValue")
            }
            val __modal : Boolean
            // A missing key falls back to true, matching the constructor default. For example, a
            // bundle holding only drawingUUID yields modal = true.
            if (bundle.containsKey("modal")) {
                __modal = bundle.getBoolean("modal")
            } else {
                __modal = true
            }
            return DrawingFormFragmentArgs(__drawingUUID, __modal)
        }
    }
}
