/*
 * Holds the dialog's navigation arguments and converts them to and from a Bundle. When a key is
 * missing, fromBundle falls back to the constructor's defaults, so toBundle followed by fromBundle
 * gives equal args.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AddPhotoDialogFragmentArgs(
    val customResultCode: String? = null,
    val modal: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("customResultCode", this.customResultCode)
        result.putBoolean("modal", this.modal)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPhotoDialogFragmentArgs {
            bundle.classLoader = AddPhotoDialogFragmentArgs::class.java.classLoader
            val __customResultCode : String?
            if (bundle.containsKey("customResultCode")) {
                // A key that is present but holds null also yields null.
                __customResultCode = bundle.getString("customResultCode")
            } else {
                __customResultCode = null
            }
            val __modal : Boolean
            if (bundle.containsKey("modal")) {
                __modal = bundle.getBoolean("modal")
            } else {
                // A missing modal key yields true, matching the constructor default.
                __modal = true
            }
            return AddPhotoDialogFragmentArgs(__customResultCode, __modal)
        }
    }
}
