/*
 * Packs and unpacks the screen's single boolean navigation argument through a Bundle under the key
 * modalNested, so toBundle and fromBundle round-trip the same value.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectLanguageFragmentArgs(
    val modalNested: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("modalNested", this.modalNested)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectLanguageFragmentArgs {
            bundle.classLoader = SelectLanguageFragmentArgs::class.java.classLoader
            val __modalNested : Boolean
            if (bundle.containsKey("modalNested")) {
                __modalNested = bundle.getBoolean("modalNested")
            } else {
                // A bundle lacking the key yields true, matching the constructor default.
                __modalNested = true
            }
            return SelectLanguageFragmentArgs(__modalNested)
        }
    }
}
