/*
 * Carries the navigation arguments for choosing a drawing location. toBundle writes the location
 * under "drawingLocation" and the flag under "modal", and fromBundle reads them back under the
 * same keys into a new instance. The location is required and must not be null, while modal falls
 * back to true when absent.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectDrawingLocationFragmentArgs(
    val drawingLocation: DrawingLocation,
    val modal: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is chosen by checking DrawingLocation's class at run time. Parcelable is
        // tried first, so a type implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DrawingLocation::class.java)) {
            result.putParcelable("drawingLocation", this.drawingLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DrawingLocation::class.java)) {
            result.putSerializable("drawingLocation", this.drawingLocation as Serializable)
        } else {
            throw UnsupportedOperationException(DrawingLocation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("modal", this.modal)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDrawingLocationFragmentArgs {
            // Sets the class loader before any read, so the bundle can rebuild the stored location
            // object from its class.
            bundle.classLoader = SelectDrawingLocationFragmentArgs::class.java.classLoader
            val __drawingLocation : DrawingLocation?
            if (bundle.containsKey("drawingLocation")) {
                if (Parcelable::class.java.isAssignableFrom(DrawingLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(DrawingLocation::class.java)) {
                    __drawingLocation = bundle.get("drawingLocation") as DrawingLocation?
                } else {
                    throw UnsupportedOperationException(DrawingLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key.
                if (__drawingLocation == null) {
                    throw IllegalArgumentException("Argument \"drawingLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"drawingLocation\" is missing and does not have an android:defaultValue")
            }
            val __modal : Boolean
            if (bundle.containsKey("modal")) {
                // Reads the stored flag as is, so a bundle made by toBundle round-trips its modal
                // value unchanged.
                __modal = bundle.getBoolean("modal")
            } else {
                // A missing "modal" yields true, the same default the constructor uses.
                __modal = true
            }
            return SelectDrawingLocationFragmentArgs(__drawingLocation, __modal)
        }
    }
}
