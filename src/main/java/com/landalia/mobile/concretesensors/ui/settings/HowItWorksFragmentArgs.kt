/*
 * Holds the single "modal" navigation argument and converts it to and from a Bundle. Both the
 * constructor and fromBundle default "modal" to true when the key is absent, so an empty bundle
 * gives modal = true.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class HowItWorksFragmentArgs(val modal: Boolean = true) : NavArgs {
  @Suppress("UNCHECKED_CAST", "UNUSED")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("modal", this.modal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HowItWorksFragmentArgs {
      bundle.classLoader = HowItWorksFragmentArgs::class.java.classLoader
      val __modal : Boolean
      if (bundle.containsKey("modal")) {
          __modal = bundle.getBoolean("modal")
      } else {
          __modal = true
      }
      return HowItWorksFragmentArgs(__modal)
    }
  }
}
