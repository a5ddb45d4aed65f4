/*
 * Tells the user that sharing is not available, in a one-button info dialog that reports when
 * acknowledged.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

class CouldNotShareErrorDialogFragment : DialogFragment() {

    /**
     * Acknowledging sets an empty "error_acknowledged" result, the same key used by
     * InvitationErrorDialogFragment, so one listener handles both.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog =
        requireContext().createInfoDialog(
            title = R.string.share_intent_not_available_title,
            message = R.string.share_intent_not_available_message,
            onAcknowledge = {
                setFragmentResult(
                    requestKey = "error_acknowledged",
                    result = bundleOf()
                )
            }
        )
}
