/*
 * Moves this screen's one argument, the sensor link UUID, in and out of a Bundle: toBundle writes
 * it under "sensorLinkUUID" and fromBundle reads it back, rejecting a bad Bundle.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

import android.os.Bundle
import androidx.navigation.NavArgs

data class SensorLinkDetailsFragmentArgs(
  val sensorLinkUUID: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one fromBundle checks.
    result.putString("sensorLinkUUID", this.sensorLinkUUID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SensorLinkDetailsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read.
      bundle.classLoader = SensorLinkDetailsFragmentArgs::class.java.classLoader
      val __sensorLinkUUID : String?
      if (bundle.containsKey("sensorLinkUUID")) {
        __sensorLinkUUID = bundle.getString("sensorLinkUUID")
        // A key that is present but holds null is rejected just like a missing key, so the result
        // always holds a non-null UUID.
        if (__sensorLinkUUID == null) {
          throw IllegalArgumentException("Argument \"sensorLinkUUID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sensorLinkUUID\" is missing and does not have an android:defaultValue")
      }
      return SensorLinkDetailsFragmentArgs(__sensorLinkUUID)
    }
  }
}
