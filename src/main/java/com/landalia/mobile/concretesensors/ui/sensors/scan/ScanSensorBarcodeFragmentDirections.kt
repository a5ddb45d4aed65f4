/*
 * Builds NavDirections for the two navigation actions leaving the barcode scan screen. Each action
 * pairs an action resource ID with a Bundle of arguments. Callers get actions only through the
 * companion factories, because the action classes are private. The navigation library then reads
 * getActionId and getArguments, so the Bundle keys written here must match the keys the
 * destination screens read.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment.FormType
import java.io.Serializable
import java.util.Arrays

/**
 * The private constructor means the class is never instantiated, and only its companion functions
 * are used.
 */
class ScanSensorBarcodeFragmentDirections private constructor() {
    private data class AddSensorAction(
        val formType: FormType,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.addSensorAction

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // FormType is stored through whichever interface it implements, with Parcelable
            // checked first. Kotlin enums are Serializable, so an enum FormType takes the second
            // branch. If FormType implements neither, the exception is thrown when getArguments is
            // called, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(FormType::class.java)) {
                result.putParcelable("formType", this.formType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FormType::class.java)) {
                result.putSerializable("formType", this.formType as Serializable)
            } else {
                throw UnsupportedOperationException(FormType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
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

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null excludedSensorUUID is still written under its key, so this key is always
            // present in the Bundle.
            result.putString("excludedSensorUUID", this.excludedSensorUUID)
            result.putString("pourUUID", this.pourUUID)
            result.putStringArray("selectedSensorUUIDs", this.selectedSensorUUIDs)
            result.putBoolean("modal", this.modal)
            return result
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun toString(): String {
            var result = "SelectSensorsAction("
            result += "excludedSensorUUID=" + this.excludedSensorUUID
            result += ", pourUUID=" + this.pourUUID
            result += ", selectedSensorUUIDs=" + Arrays.toString(this.selectedSensorUUIDs)
            result += ", modal=" + this.modal
            result += ")"
            return result
        }
    }

    companion object {
        fun addSensorAction(formType: FormType, modal: Boolean = true): NavDirections =
                AddSensorAction(formType, modal)

        /**
         * pourUUID and selectedSensorUUIDs have no defaults and must be passed. Callers skipping
         * excludedSensorUUID need named arguments, because it comes first.
         */
        fun selectSensorsAction(
            excludedSensorUUID: String? = null,
            pourUUID: String,
            selectedSensorUUIDs: Array<String>,
            modal: Boolean = true
        ): NavDirections =
                SelectSensorsAction(excludedSensorUUID,
                pourUUID, selectedSensorUUIDs, modal)
    }
}
