/*
 * Builds navigation directions to the add-sensor destination, carrying a FormType and a modal
 * flag. Callers can only obtain them through the companion factory, because the action class is
 * private. The navigation component then reads the action id and the Bundle returned by
 * getArguments.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment.FormType
import java.io.Serializable

class UnknownNearbySensorsFragmentDirections private constructor() {
  private data class AddSensorAction(
    public val formType: FormType,
    public val modal: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.addSensorAction

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch depends on FormType's class, not on the value, so every call takes the same
        // path. An unsupported type fails only when the arguments are requested.
        if (Parcelable::class.java.isAssignableFrom(FormType::class.java)) {
          result.putParcelable("formType", this.formType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FormType::class.java)) {
          result.putSerializable("formType", this.formType as Serializable)
        } else {
          throw UnsupportedOperationException(FormType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("modal", this.modal)
        return result
      }
  }

  public companion object {
    public fun addSensorAction(formType: FormType, modal: Boolean = true): NavDirections =
        AddSensorAction(formType, modal)
  }
}
