/*
 * Carries the one pour identifier a destination needs, moving it into and out of a Bundle under
 * the key "pourUUID". toBundle writes it and fromBundle reads it back, so the two must use the
 * same key string.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class PourDetailsFragmentArgs(
    val pourUUID: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Any code that reads this bundle must look up exactly this key.
        result.putString("pourUUID", this.pourUUID)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PourDetailsFragmentArgs

        // Equality and hashCode both rest only on pourUUID, so two instances holding the same
        // identifier are interchangeable.
        if (pourUUID != other.pourUUID) return false

        return true
    }

    override fun hashCode(): Int {
        val result = pourUUID.hashCode()
        return result
    }

    override fun toString(): String {
        return "PourDetailsFragmentArgs(pourUUID=$pourUUID)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PourDetailsFragmentArgs {
            bundle.classLoader = PourDetailsFragmentArgs::class.java.classLoader
            val __pourUUID : String?
            if (bundle.containsKey("pourUUID")) {
                __pourUUID = bundle.getString("pourUUID")
                if (__pourUUID == null) {
                    throw IllegalArgumentException("Argument \"pourUUID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pourUUID\" is missing and does not have an android:defaultValue")
            }
            return PourDetailsFragmentArgs(__pourUUID)
        }
    }
}
