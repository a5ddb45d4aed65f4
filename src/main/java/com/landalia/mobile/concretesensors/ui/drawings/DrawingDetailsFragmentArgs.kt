/*
 * Converts the single required drawingUUID argument of the drawing details destination between
 * this typed class and a Bundle, using the key drawingUUID in both directions.
 */
package com.landalia.mobile.concretesensors.ui.drawings

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DrawingDetailsFragmentArgs(
  val drawingUUID: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("drawingUUID", this.drawingUUID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DrawingDetailsFragmentArgs {
      // Sets the bundle's class loader to this class's own before any value is read from it.
      bundle.classLoader = DrawingDetailsFragmentArgs::class.java.classLoader
      val __drawingUUID : String?
      if (bundle.containsKey("drawingUUID")) {
        __drawingUUID = bundle.getString("drawingUUID")
        if (__drawingUUID == null) {
          throw IllegalArgumentException("Argument \"drawingUUID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"drawingUUID\" is missing and does not have an android:defaultValue")
      }
      return DrawingDetailsFragmentArgs(__drawingUUID)
    }
  }
}
