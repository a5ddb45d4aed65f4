/*
 * Builds the navigation request for the edit-sensor action, carrying a form type and a modal flag
 * as bundle arguments.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment.FormType
import java.io.Serializable

class SensorDetailsFragmentDirections private constructor() {
  private data class EditSensorAction(
    public val formType: FormType,
    public val modal: Boolean = true,
  ) : NavDirections {
    public override fun getArguments(): Bundle {
      val bundle = Bundle()
      // The form type is stored as Parcelable if its class implements it, else as Serializable; an
      // enum type passes the Serializable check, and any other type throws here.
      if (Parcelable::class.java.isAssignableFrom(FormType::class.java)) {
        bundle.putParcelable("formType", this.formType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FormType::class.java)) {
        bundle.putSerializable("formType", this.formType as Serializable)
      } else {
        throw UnsupportedOperationException(FormType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      bundle.putBoolean("modal", this.modal)
      return bundle
    }

    /**
     * Navigation resolves this action id against the graph to find the destination.
     */
    public override fun getActionId(): Int = R.id.editSensorAction
  }

  companion object {
    /**
     * Only public entry point, since both the class and the action are private; modal defaults to
     * true.
     */
    public fun editSensorAction(formType: FormType, modal: Boolean = true): NavDirections =
        EditSensorAction(formType, modal)
  }
}
