/*
 * Holds the mix design picker's navigation arguments and converts them to and from a Bundle under
 * the keys "projectUUID", "selectedMixDesignId" and "modal". fromBundle requires projectUUID to be
 * present and non-null. It requires selectedMixDesignId to be present but allows it to be null. It
 * falls back to true for modal when that key is absent. A missing or null required value throws
 * IllegalArgumentException.
 */
package com.landalia.mobile.concretesensors.ui.pours.form

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectMixDesignFragmentArgs(
  val projectUUID: String,
  val selectedMixDesignId: String?,
  val modal: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("projectUUID", this.projectUUID)
    result.putString("selectedMixDesignId", this.selectedMixDesignId)
    result.putBoolean("modal", this.modal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectMixDesignFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = SelectMixDesignFragmentArgs::class.java.classLoader
      val __projectUUID : String?
      if (bundle.containsKey("projectUUID")) {
        __projectUUID = bundle.getString("projectUUID")
        if (__projectUUID == null) {
          throw IllegalArgumentException("Argument \"projectUUID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"projectUUID\" is missing and does not have an android:defaultValue")
      }
      val __selectedMixDesignId : String?
      if (bundle.containsKey("selectedMixDesignId")) {
        // A key that is present with a null value is accepted, so the selection comes through as
        // null.
        __selectedMixDesignId = bundle.getString("selectedMixDesignId")
      } else {
        throw IllegalArgumentException("Required argument \"selectedMixDesignId\" is missing and does not have an android:defaultValue")
      }
      val __modal : Boolean
      __modal = if (bundle.containsKey("modal")) {
        bundle.getBoolean("modal")
      } else {
        true
      }
      return SelectMixDesignFragmentArgs(__projectUUID, __selectedMixDesignId, __modal)
    }
  }
}
