/*
 * Shows a confirm/cancel dialog asking the user to log out. When the user confirms, it posts an
 * empty fragment result under the key "result_log_out_confirmed".
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

class ConfirmLogOutDialogFragment : DialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog =
    requireContext().createChoiceDialog(
      message = R.string.confirmation_alert_log_out,
      onConfirm = {
        setFragmentResult("result_log_out_confirmed", bundleOf())
      }
    )
}
