/*
 * A dialog telling the user the app must be upgraded; ActivityUpgradeRequiredHandler shows it when
 * a response carries status 410 and opens the Play Store page on confirmation.
 */
package com.landalia.mobile.concretesensors.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

class UpgradeRequiredDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // The result key must match RESULT_GO_TO_PLAY_STORE in ActivityUpgradeRequiredHandler, or
        // confirming reaches no listener.
        return requireContext().createChoiceDialog(
            title = R.string.error_upgrade_required_title,
            message = R.string.error_upgrade_required_message,
            positiveButtonTitle = R.string.error_upgrade_required_go_to_play_store,
            onConfirm = { setFragmentResult("result_go_to_play_store", bundleOf()) },
        )
    }
}
