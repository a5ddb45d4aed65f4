/*
 * Builds the navigation action that leaves this screen for a sensor's details, with the action id
 * R.id.sensorDetailsAction and the sensor UUID stored under "sensorUUID".
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R

class SensorLinkDetailsFragmentDirections private constructor() {
  /**
   * Because this class is private, callers can only get it as NavDirections through the factory
   * below.
   */
  private data class SensorDetailsAction(
    val sensorUUID: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.sensorDetailsAction

    /**
     * Builds a new Bundle on every call.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("sensorUUID", this.sensorUUID)
        return result
      }
  }

  companion object {
    fun sensorDetailsAction(sensorUUID: String): NavDirections = SensorDetailsAction(sensorUUID = sensorUUID)
  }
}
