/*
 * Carries the form's navigation arguments (an optional project UUID and a modal flag) and converts
 * them to and from a Bundle. fromBundle falls back to the same defaults as the constructor, null
 * and true, when a key is absent.
 */
package com.landalia.mobile.concretesensors.ui.projects.form

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProjectFormFragmentArgs(
    val projectUUID: String? = null,
    val modal: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("projectUUID", this.projectUUID)
        result.putBoolean("modal", this.modal)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectFormFragmentArgs {
            bundle.classLoader = ProjectFormFragmentArgs::class.java.classLoader
            val __projectUUID : String?
            if (bundle.containsKey("projectUUID")) {
                // A key stored with a null value yields null here, the same as a missing key.
                __projectUUID = bundle.getString("projectUUID")
            } else {
                __projectUUID = null
            }
            val __modal : Boolean
            // getBoolean would give false for a missing key, so the explicit check keeps the
            // default true.
            if (bundle.containsKey("modal")) {
                __modal = bundle.getBoolean("modal")
            } else {
                __modal = true
            }
            return ProjectFormFragmentArgs(__projectUUID, __modal)
        }
    }

}
