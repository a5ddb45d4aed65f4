/*
 * Converts the drawing picker's navigation arguments to and from a Bundle, keyed by the property
 * names. toBundle always writes both keys. fromBundle requires pourUUID and falls back to modal =
 * true when that key is absent.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SelectDrawingFragmentArgs(
  public val pourUUID: String,
  public val modal: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pourUUID", this.pourUUID)
    result.putBoolean("modal", this.modal)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectDrawingFragmentArgs {
      bundle.setClassLoader(SelectDrawingFragmentArgs::class.java.classLoader)
      val __pourUUID : String?
      if (bundle.containsKey("pourUUID")) {
        __pourUUID = bundle.getString("pourUUID")
        if (__pourUUID == null) {
          throw IllegalArgumentException("Argument \"pourUUID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pourUUID\" is missing and does not have an android:defaultValue")
      }
      val __modal : Boolean
      if (bundle.containsKey("modal")) {
        __modal = bundle.getBoolean("modal")
      } else {
        // This matches the constructor default, so a bundle without "modal" gives the same value
        // as omitting it.
        __modal = true
      }
      return SelectDrawingFragmentArgs(__pourUUID, __modal)
    }
  }
}
