/*
 * Builds the navigation requests the sensor form hands to a navigation controller, one per
 * destination: picking a pour, drawing, sensors or drawing location, adding a photo, and viewing a
 * photo. Each request is a private data class implementing NavDirections, which pairs a fixed
 * action id with a Bundle built fresh on every getArguments call. Callers reach these classes only
 * through the companion factories, which return the NavDirections interface. Every bundle also
 * carries a modal flag that defaults to true.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way in, so this class is never
 * instantiated.
 */
class SensorFormFragmentDirections private constructor() {

    private data class SelectPourAction(
        val projectUUID: String? = "null",
        val selectedPourUUID: String?,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.selectPourAction

        /**
         * Keys match the property names. A null String is still stored under its key, so the key
         * is present either way.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("projectUUID", this.projectUUID)
                result.putString("selectedPourUUID", this.selectedPourUUID)
                result.putBoolean("modal", this.modal)
                return result
            }
    }

    private data class SelectDrawingAction(
        val pourUUID: String,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.selectDrawingAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("pourUUID", this.pourUUID)
                result.putBoolean("modal", this.modal)
                return result
            }
    }

    private data class SelectSensorsAction(
        val excludedSensorUUID: String? = null,
        val pourUUID: String,
        val selectedSensorUUIDs: Array<String>,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.selectSensorsAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("excludedSensorUUID", this.excludedSensorUUID)
                result.putString("pourUUID", this.pourUUID)
                result.putStringArray("selectedSensorUUIDs", this.selectedSensorUUIDs)
                result.putBoolean("modal", this.modal)
                return result
            }
    }

    private data class AddPhotoAction(
        val customResultCode: String? = null,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.addPhotoAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("customResultCode", this.customResultCode)
                result.putBoolean("modal", this.modal)
                return result
            }
    }

    private data class SelectDrawingLocationAction(
        val drawingLocation: DrawingLocation,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.selectDrawingLocationAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The type check runs on the class, not on the value, so every call takes the same
                // branch. If DrawingLocation implements both interfaces, Parcelable wins.
                if (Parcelable::class.java.isAssignableFrom(DrawingLocation::class.java)) {
                    result.putParcelable("drawingLocation", this.drawingLocation as
                        Parcelable)
                } else if (Serializable::class.java
                        .isAssignableFrom(DrawingLocation::class.java)
                ) {
                    result.putSerializable("drawingLocation", this.drawingLocation as
                        Serializable)
                } else {
                    // This fails only when getArguments runs, typically at navigation time, not
                    // when selectDrawingLocationAction builds the action.
                    throw UnsupportedOperationException(
                        DrawingLocation::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                result.putBoolean("modal", this.modal)
                return result
            }
    }

    private data class ViewPhotoAction(
        val imageUrl: String,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.viewPhotoAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("imageUrl", this.imageUrl)
                result.putBoolean("modal", this.modal)
                return result
            }
    }

    companion object {
        /**
         * Named arguments let callers skip projectUUID. For example,
         * selectPourAction(selectedPourUUID = id) yields projectUUID "null" and modal true.
         */
        fun selectPourAction(
            projectUUID: String? = "null",
            selectedPourUUID: String?,
            modal: Boolean = true
        ): NavDirections = SelectPourAction(
            projectUUID, selectedPourUUID, modal)

        fun selectDrawingAction(pourUUID: String,
            modal: Boolean = true
        ): NavDirections = SelectDrawingAction(
            pourUUID, modal)

        /**
         * excludedSensorUUID comes first yet is optional, so callers must pass pourUUID and
         * selectedSensorUUIDs by name to rely on its null default.
         */
        fun selectSensorsAction(
            excludedSensorUUID: String? = null,
            pourUUID: String,
            selectedSensorUUIDs: Array<String>,
            modal: Boolean = true
        ): NavDirections = SelectSensorsAction(
            excludedSensorUUID, pourUUID, selectedSensorUUIDs, modal)

        fun addPhotoAction(customResultCode: String? = null,
            modal: Boolean = true
        ): NavDirections = AddPhotoAction(
            customResultCode, modal)

        fun selectDrawingLocationAction(drawingLocation: DrawingLocation,
            modal: Boolean = true
        ): NavDirections = SelectDrawingLocationAction(
            drawingLocation, modal)

        fun viewPhotoAction(imageUrl: String,
            modal: Boolean = true
        ): NavDirections = ViewPhotoAction(
            imageUrl, modal)
    }
}
