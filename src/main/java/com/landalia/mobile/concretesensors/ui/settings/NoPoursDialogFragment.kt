/*
 * Shows an informational dialog, built by the shared createInfoDialog helper, using the no_pours
 * title and message string resources.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

class NoPoursDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        return requireContext().createInfoDialog(
            R.string.no_pours_title,
            R.string.no_pours_message
        )
    }
}
