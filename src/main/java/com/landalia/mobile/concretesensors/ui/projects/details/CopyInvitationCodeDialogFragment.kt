/*
 * Offers to copy a project invitation link, shown as a titled choice dialog whose cancel path
 * reports as well.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

class CopyInvitationCodeDialogFragment : DialogFragment() {

    /**
     * Confirming forwards this fragment's own arguments as the "result_copy_link" result, and
     * requireArguments throws if none were set. Cancelling sends an empty "error_acknowledged"
     * result, the key the error dialogs here also use.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog =
        requireContext().createChoiceDialog(
            title = R.string.invite_collaborator_alert_title,
            message = R.string.invite_collaborator_alert_message,
            positiveButtonTitle = R.string.action_copy_link,
            onConfirm = {
                setFragmentResult(
                    requestKey = "result_copy_link",
                    result = requireArguments()
                )
            },
            onCancel = {
                setFragmentResult(
                    requestKey = "error_acknowledged",
                    result = bundleOf()
                )
            }
        )
}
