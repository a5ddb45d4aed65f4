/*
 * Asks whether to retry joining a project after a network error. The answer goes back to the join
 * screen as a fragment result with an empty bundle: one key for retry and another for
 * acknowledging the error.
 */
package com.landalia.mobile.concretesensors.ui.projects.join

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

class RetryJoinProjectDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        requireContext().createChoiceDialog(
            R.string.error_join_network_title,
            R.string.error_join_network_message,
            R.string.action_retry,
            onConfirm = {
                setFragmentResult("JoinProjectFragment.RetryChosen", bundleOf())
            },
            onCancel = {
                setFragmentResult("JoinProjectFragment.ErrorAcknowledged", bundleOf())
            }
        )

    /**
     * Cancelling the dialog itself, such as with Back, arrives here and posts the same key as
     * declining, so the join screen handles both alike.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult("JoinProjectFragment.ErrorAcknowledged", bundleOf())
    }
}
