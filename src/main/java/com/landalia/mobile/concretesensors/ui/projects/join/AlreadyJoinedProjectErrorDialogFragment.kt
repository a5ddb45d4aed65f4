/*
 * Shows an info dialog saying the user already collaborates on this project, and posts
 * RESULT_ERROR_ACKNOWLEDGED with an empty bundle to the showing fragment manager, whether the user
 * confirms or cancels.
 */
package com.landalia.mobile.concretesensors.ui.projects.join

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

class AlreadyJoinedProjectErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireContext().createInfoDialog(
            R.string.error_already_collaborating_title,
            R.string.error_already_collaborating_message
        ) { setFragmentResult(RESULT_ERROR_ACKNOWLEDGED, bundleOf()) }
    }

    /**
     * Cancelling skips the confirm callback, so the same result is sent here too; without it the
     * listener waiting for acknowledgment would never fire.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(RESULT_ERROR_ACKNOWLEDGED, bundleOf())
    }
}
