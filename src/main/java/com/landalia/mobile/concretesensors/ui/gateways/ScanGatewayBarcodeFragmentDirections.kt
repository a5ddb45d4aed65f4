/*
 * Builds the navigation action that targets R.id.addGateway. addGateway wraps formType and modal
 * in a private NavDirections, and its getArguments packs both values into a Bundle. Callers only
 * see the NavDirections interface, and the private constructor means the outer class is never
 * instantiated.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.landalia.mobile.concretesensors.R

import java.io.Serializable

class ScanGatewayBarcodeFragmentDirections private constructor() {
    private data class AddGateway(
        val formType: GatewayFormFragment.FormType,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.addGateway

        override fun getArguments(): Bundle = Bundle().apply {
            // The branch depends only on the declared FormType class, so every call takes the same
            // path. If FormType is neither Parcelable nor Serializable, the exception is thrown
            // when the arguments are built, not when addGateway is called.
            if (Parcelable::class.java.isAssignableFrom(GatewayFormFragment.FormType::class.java)) {
                putParcelable("formType", this@AddGateway.formType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GatewayFormFragment.FormType::class.java)) {
                putSerializable("formType", this@AddGateway.formType as Serializable)
            } else {
                throw UnsupportedOperationException(GatewayFormFragment.FormType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // modal defaults to true unless the caller overrides it.
            putBoolean("modal", this@AddGateway.modal)
        }
    }

    companion object {
        fun addGateway(
            formType: GatewayFormFragment.FormType,
            modal: Boolean = true
        ): NavDirections = AddGateway(formType, modal)
    }
}
