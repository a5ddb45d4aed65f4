/*
 * Shows an invitation error in a one-button info dialog and reports back once the user
 * acknowledges it.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

class InvitationErrorDialogFragment : DialogFragment() {

    /**
     * The empty "error_acknowledged" bundle carries no detail, so the listener only learns that
     * the user acknowledged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog =
        requireContext().createInfoDialog(
            title = R.string.title_invitation_error,
            message = R.string.message_invitation_error,
            onAcknowledge = {
                setFragmentResult(
                    requestKey = "error_acknowledged",
                    result = bundleOf()
                )
            }
        )
}
