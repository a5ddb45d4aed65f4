/*
 * Builds the navigation action from the pour form to mix design selection. The companion factory
 * wraps its values in a private NavDirections whose getArguments writes them under fixed keys,
 * paired with the action id R.id.selectMixDesignAction.
 */
package com.landalia.mobile.concretesensors.ui.pours.form

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R

class PourFormFragmentDirections private constructor() {
  private data class SelectMixDesignAction(
    val projectUUID: String,
    val selectedMixDesignId: String?,
    val modal: Boolean = true,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.selectMixDesignAction

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("projectUUID", this.projectUUID)
        // A null selectedMixDesignId is still written, so the bundle holds the key with a null
        // value.
        result.putString("selectedMixDesignId", this.selectedMixDesignId)
        result.putBoolean("modal", this.modal)
        return result
      }
  }

  companion object {
    public fun selectMixDesignAction(
      projectUUID: String,
      selectedMixDesignId: String?,
      modal: Boolean = true,
    ): NavDirections = SelectMixDesignAction(projectUUID, selectedMixDesignId, modal)
  }
}
