/*
 * Holds the report viewer's arguments and converts them to and from a Bundle under the keys "path"
 * and "modal". fromBundle throws IllegalArgumentException when path is missing or null, while a
 * missing modal falls back to true, the same default the constructor uses.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class ViewPourReportFragmentArgs(
  val path: String,
  val modal: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("path", this.path)
    result.putBoolean("modal", this.modal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewPourReportFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = ViewPourReportFragmentArgs::class.java.classLoader
      val __path : String?
      if (bundle.containsKey("path")) {
        __path = bundle.getString("path")
        if (__path == null) {
          throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
      }
      val __modal : Boolean
      if (bundle.containsKey("modal")) {
        __modal = bundle.getBoolean("modal")
      } else {
        __modal = true
      }
      return ViewPourReportFragmentArgs(__path, __modal)
    }
  }
}
