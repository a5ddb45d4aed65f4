/*
 * Asks the user to confirm leaving a project, using the shared choice dialog with a leave button.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

class ConfirmLeaveProjectDialogFragment : DialogFragment() {

    /**
     * Only confirming reports back, with an empty bundle under "result_leave_project_confirmed",
     * and no onCancel is passed here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog =
        requireContext().createChoiceDialog(
            message = R.string.confirmation_alert_leave_project,
            positiveButtonTitle = R.string.button_leave,
            onConfirm = {
                setFragmentResult(
                    requestKey = "result_leave_project_confirmed",
                    result = bundleOf()
                )
            }
        )
}
