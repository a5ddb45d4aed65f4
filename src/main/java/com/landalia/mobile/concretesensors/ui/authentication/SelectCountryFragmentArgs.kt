/*
 * Converts the single modalNested navigation argument to and from a Bundle, defaulting to true.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectCountryFragmentArgs(
    val modalNested: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must stay identical to the one fromBundle checks and reads.
        result.putBoolean("modalNested", this.modalNested)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCountryFragmentArgs {
            bundle.setClassLoader(SelectCountryFragmentArgs::class.java.classLoader)
            val __modalNested : Boolean
            // A missing key falls back to true, the same as the constructor default, so an empty
            // bundle gives modalNested = true.
            if (bundle.containsKey("modalNested")) {
                __modalNested = bundle.getBoolean("modalNested")
            } else {
                __modalNested = true
            }
            return SelectCountryFragmentArgs(__modalNested)
        }
    }
}
