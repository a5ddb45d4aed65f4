/*
 * Holds the terms screen's navigation arguments and converts them to and from a Bundle under three
 * fixed keys. countryCode is required. Both flags default to true, both in the constructor and
 * when their key is missing from a bundle.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.os.Bundle
import androidx.navigation.NavArgs

data class TermsAndConditionsFragmentArgs(
    val countryCode: String,
    val showAccept: Boolean = true,
    val modalNested: Boolean = true
) : NavArgs {
    /**
     * The keys here must match those read in fromBundle, so that a round trip gives back an equal
     * object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        result.putBoolean("showAccept", this.showAccept)
        result.putBoolean("modalNested", this.modalNested)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsAndConditionsFragmentArgs {
            bundle.classLoader = TermsAndConditionsFragmentArgs::class.java.classLoader
            val __countryCode : String
            // Both a missing key and a present key holding null throw IllegalArgumentException, so
            // the returned args always carry a non-null country code.
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode") ?:
                        throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val __showAccept : Boolean
            // getBoolean returns false for an absent key, so without containsKey a missing flag
            // would read as false instead of the default of true.
            __showAccept = if (bundle.containsKey("showAccept")) {
                bundle.getBoolean("showAccept")
            } else {
                true
            }
            val __modalNested : Boolean
            __modalNested = if (bundle.containsKey("modalNested")) {
                bundle.getBoolean("modalNested")
            } else {
                true
            }
            return TermsAndConditionsFragmentArgs(__countryCode, __showAccept, __modalNested)
        }
    }
}
