/*
 * Builds the navigation actions this screen can take: editing a drawing, which passes its UUID and
 * a modal flag, and opening a sensor's details by its UUID. The private constructor and private
 * action classes leave the companion factories as the only way to create them.
 */
package com.landalia.mobile.concretesensors.ui.drawings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R

class DrawingDetailsFragmentDirections private constructor() {
  /**
   * modal defaults to true and is always written to the bundle, so the edit destination receives
   * it even when callers omit it.
   */
  private data class EditDrawingAction(
    val drawingUUID: String,
    val modal: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.editDrawingAction

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("drawingUUID", this.drawingUUID)
      result.putBoolean("modal", this.modal)
      return result
    }
  }

  private data class SensorDetailsAction(
    val sensorUUID: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.sensorDetailsAction

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("sensorUUID", this.sensorUUID)
      return result
    }
  }

  companion object {
    fun editDrawingAction(drawingUUID: String, modal: Boolean = true): NavDirections =
        EditDrawingAction(drawingUUID, modal)

    fun sensorDetailsAction(sensorUUID: String): NavDirections = SensorDetailsAction(sensorUUID)
  }
}
