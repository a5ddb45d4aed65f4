package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

/**
 * Informs the user about the no-dial error, including a phone number in the message.
 */
class NoDialErrorDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val context = requireContext()
        return context.createInfoDialog(
            R.string.error_no_dial_title,
            messageString = getString(R.string.error_no_dial_message, "1-800-555-0100")
        )
    }
}
