package com.landalia.mobile.concretesensors.ui.settings

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

class EmailNotSupportedErrorDialogFragment : DialogFragment() {

  /**
   * The address goes in as a format argument of the message string; "error_acknowledged" is set
   * from the OK button and when the dialog is cancelled.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog =
    requireContext().createInfoDialog(
      title = R.string.error_no_email_title,
      messageString = getString(R.string.error_no_email_message, "support@vendor.example"),
      onAcknowledge = {
        setFragmentResult("error_acknowledged", bundleOf())
      }
    )

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    setFragmentResult("error_acknowledged", bundleOf())
  }
}
