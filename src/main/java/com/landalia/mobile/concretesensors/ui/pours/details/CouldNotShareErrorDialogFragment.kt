/*
 * Tells the user that sharing is unavailable and, once they acknowledge it, posts
 * RESULT_ERROR_ACKNOWLEDGED with an empty bundle to the fragment manager that showed it.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

class CouldNotShareErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Report download errors use the same result key, so a listener for that key on the
        // showing manager reacts to this dialog too.
        return requireContext().createInfoDialog(
            title = R.string.share_intent_not_available_title,
            message = R.string.share_intent_not_available_message,
            onAcknowledge = {
                setFragmentResult(
                    RESULT_ERROR_ACKNOWLEDGED,
                    bundleOf()
                )
            }
        )
    }
}
