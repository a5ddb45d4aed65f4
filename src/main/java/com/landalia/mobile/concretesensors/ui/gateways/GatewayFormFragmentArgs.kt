/*
 * Carries the gateway form's navigation arguments: a required form type and a modal flag that
 * defaults to true. toBundle writes them under the keys "formType" and "modal", and fromBundle
 * reads the same keys back, so the two methods must keep those keys in step.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class GatewayFormFragmentArgs(
    val formType: GatewayFormFragment.FormType,
    val modal: Boolean = true
) : NavArgs {
    @Suppress("CHECKRESULT")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The form type is stored as a Parcelable if its class implements that interface,
        // otherwise as a Serializable (enums land here); a type with neither makes the call throw
        // instead of returning a bundle.
        if (Parcelable::class.java.isAssignableFrom(GatewayFormFragment.FormType::class.java)) {
            result.putParcelable("formType", this.formType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GatewayFormFragment.FormType::class.java)) {
            result.putSerializable("formType", this.formType as Serializable)
        } else {
            throw UnsupportedOperationException(
                GatewayFormFragment.FormType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("modal", this.modal)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GatewayFormFragmentArgs {
            // Set before any read so that stored objects are resolved with this class's loader.
            bundle.classLoader = GatewayFormFragmentArgs::class.java.classLoader
            val __formType : GatewayFormFragment.FormType?
            if (bundle.containsKey("formType")) {
                if (Parcelable::class.java.isAssignableFrom(GatewayFormFragment.FormType::class.java) || Serializable::class.java.isAssignableFrom(GatewayFormFragment.FormType::class.java)) {
                    // A plain get plus a cast reads the value whichever way it was stored; a
                    // stored null is rejected.
                    __formType = bundle.get("formType") as GatewayFormFragment.FormType?
                    if (__formType == null) {
                        throw IllegalArgumentException("Argument \"formType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        GatewayFormFragment.FormType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // The form type has no fallback, so a bundle without it fails at once.
                throw IllegalArgumentException("Required argument \"formType\" is missing and does not have an android:defaultValue")
            }
            val __modal : Boolean
            if (bundle.containsKey("modal")) {
                __modal = bundle.getBoolean("modal")
            } else {
                // An absent flag becomes true, the same as the constructor default.
                __modal = true
            }
            return GatewayFormFragmentArgs(__formType, __modal)
        }
    }
}
