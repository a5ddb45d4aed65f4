/*
 * Carries the pour form screen's navigation arguments. toBundle writes the three values under
 * fixed keys and fromBundle reads them back, so both sides must use the same key strings. On read,
 * a missing pourUUID becomes null and a missing modal becomes true, while projectUUID must be
 * present and non-null or fromBundle throws IllegalArgumentException.
 */
package com.landalia.mobile.concretesensors.ui.pours.form

import android.os.Bundle
import androidx.navigation.NavArgs

data class PourFormFragmentArgs(
  val pourUUID: String? = null,
  val projectUUID: String,
  val modal: Boolean = true,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pourUUID", this.pourUUID)
    result.putString("projectUUID", this.projectUUID)
    result.putBoolean("modal", this.modal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PourFormFragmentArgs {
      bundle.setClassLoader(PourFormFragmentArgs::class.java.classLoader)
      val __pourUUID : String?
      if (bundle.containsKey("pourUUID")) {
        __pourUUID = bundle.getString("pourUUID")
      } else {
        __pourUUID = null
      }
      val __projectUUID : String?
      if (bundle.containsKey("projectUUID")) {
        __projectUUID = bundle.getString("projectUUID")
        // getString returns null for a key stored with a null value, so the key being present does
        // not guarantee a non-null projectUUID.
        if (__projectUUID == null) {
          throw IllegalArgumentException("Argument \"projectUUID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"projectUUID\" is missing and does not have an android:defaultValue")
      }
      val __modal : Boolean
      if (bundle.containsKey("modal")) {
        __modal = bundle.getBoolean("modal")
      } else {
        __modal = true
      }
      return PourFormFragmentArgs(__pourUUID, __projectUUID, __modal)
    }
  }
}
