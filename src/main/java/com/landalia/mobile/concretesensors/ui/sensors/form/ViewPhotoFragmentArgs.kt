/*
 * Navigation arguments for ViewPhotoFragment. toBundle writes both fields under fixed keys, and
 * fromBundle reads them back. imageUrl is required, and modal falls back to true.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import androidx.navigation.NavArgs

data class ViewPhotoFragmentArgs(
  val imageUrl: String,
  val modal: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("imageUrl", this.imageUrl)
    __result.putBoolean("modal", this.modal)
    return __result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ViewPhotoFragmentArgs {
      // Sets the class loader before any reads, so bundle values are unparcelled with this app's
      // classes.
      bundle.classLoader = ViewPhotoFragmentArgs::class.java.classLoader
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      val __modal : Boolean
      // An absent key gives true, which matches the constructor default.
      if (bundle.containsKey("modal")) {
        __modal = bundle.getBoolean("modal")
      } else {
        __modal = true
      }
      return ViewPhotoFragmentArgs(__imageUrl, __modal)
    }
  }
}
