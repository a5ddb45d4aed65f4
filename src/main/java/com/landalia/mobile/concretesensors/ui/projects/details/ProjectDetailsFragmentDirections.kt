/*
 * Builds the navigation requests that leave the project details screen. Each companion factory
 * wraps its arguments in a private data class that implements NavDirections, and the navigation
 * controller reads the action id and argument Bundle from that object. The Bundle keys
 * ("projectUUID", "pourUUID", "modal", "formType") must match the argument names the destination
 * reads. Because the requests are data classes, two requests with the same arguments compare
 * equal.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.gateways.GatewayFormFragment
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so callers go through the companion
 * factories.
 */
class ProjectDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Both parameters have defaults, so calling this with no arguments gives a modal edit
         * request whose projectUUID entry is null.
         */
        fun editProjectAction(
            projectUUID: String? = null,
            modal: Boolean = true
        ): NavDirections = EditProjectAction(projectUUID, modal)

        fun pourDetailsAction(
            pourUUID: String
        ): NavDirections = PourDetailsAction(pourUUID)

        fun addPourAction(
            projectUUID: String,
            pourUUID: String? = null,
            modal: Boolean = true
        ): NavDirections = AddPourAction(projectUUID, pourUUID, modal)

        fun scanGatewayCodeAction(
            projectUUID: String,
            modal: Boolean = true
        ): NavDirections = ScanGatewayCodeAction(projectUUID, modal)

        fun editGatewayAction(
            formType: GatewayFormFragment.FormType,
            modal: Boolean = true
        ): NavDirections = EditGatewayAction(formType, modal)
    }

    private data class EditProjectAction(
        val projectUUID: String? = null,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.editProjectAction

        /**
         * Bundle.putString accepts null, so a null projectUUID is stored under its key as a null
         * value rather than being left out.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("projectUUID", projectUUID)
                result.putBoolean("modal", modal)
                return result
            }
    }

    private data class PourDetailsAction(
        val pourUUID: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.pourDetailsAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("pourUUID", pourUUID)
                return result
            }
    }

    private data class AddPourAction(
        val projectUUID: String,
        val pourUUID: String? = null,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.addPourAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("projectUUID", projectUUID)
                // A null pourUUID still creates the "pourUUID" key, with a null value, so readers
                // see it as absent data rather than a missing key.
                result.putString("pourUUID", pourUUID)
                result.putBoolean("modal", modal)
                return result
            }
    }

    private data class ScanGatewayCodeAction(
        val projectUUID: String,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.scanGatewayCodeAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("projectUUID", projectUUID)
                result.putBoolean("modal", modal)
                return result
            }
    }

    private data class EditGatewayAction(
        val formType: GatewayFormFragment.FormType,
        val modal: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.editGatewayAction

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The storage method is chosen by the class of FormType. Parcelable is checked
                // first, so a type that is both Parcelable and Serializable is stored as
                // Parcelable. Enums implement Serializable, so an enum FormType takes the second
                // branch.
                if (Parcelable::class.java.isAssignableFrom(GatewayFormFragment.FormType::class.java)) {
                    result.putParcelable("formType", formType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GatewayFormFragment.FormType::class.java)) {
                    result.putSerializable("formType", formType as Serializable)
                } else {
                    // Reached only when FormType is neither Parcelable nor Serializable. In that
                    // case every getArguments call throws, so the failure appears when navigating,
                    // not when the request is built.
                    throw UnsupportedOperationException(
                        GatewayFormFragment.FormType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putBoolean("modal", modal)
                return result
            }
    }
}
