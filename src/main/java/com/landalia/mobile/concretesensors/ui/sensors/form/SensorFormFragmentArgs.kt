/*
 * Holds the sensor form's navigation arguments, a required FormType and a modal flag, and converts
 * them to and from a Bundle. toBundle and fromBundle must agree on the "formType" and "modal"
 * keys. fromBundle throws on a missing or null form type and falls back to true for modal, which
 * matches the constructor default.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment.FormType
import java.io.Serializable

data class SensorFormFragmentArgs(
    val formType: FormType,
    val modal: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage branch is picked by checking FormType's class at runtime. An enum that is
        // not Parcelable takes the Serializable branch, since every Java enum is Serializable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SensorFormFragmentArgs {
            // Setting the class loader lets the bundle resolve the app's classes when it reads
            // back the stored FormType.
            bundle.classLoader = SensorFormFragmentArgs::class.java.classLoader
            val __formType : FormType?
            if (bundle.containsKey("formType")) {
                if (Parcelable::class.java.isAssignableFrom(FormType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FormType::class.java)) {
                    // bundle.get returns the stored value whether it was put as Parcelable or
                    // Serializable, so one cast covers both branches of toBundle.
                    __formType = bundle.get("formType") as FormType?
                } else {
                    throw UnsupportedOperationException(FormType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__formType == null) {
                    throw IllegalArgumentException("Argument \"formType\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formType\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __modal : Boolean
            if (bundle.containsKey("modal")) {
                __modal = bundle.getBoolean("modal")
            } else {
                // A missing key means the caller relied on the default, so true is used, as in the
                // constructor.
                __modal = true
            }
            return SensorFormFragmentArgs(__formType, __modal)
        }
    }
}
