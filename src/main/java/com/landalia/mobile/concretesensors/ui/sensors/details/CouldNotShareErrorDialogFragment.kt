/*
 * Tells the user that sharing is unavailable and, once they acknowledge it, posts an empty result
 * under the "error_acknowledged" request key.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

class CouldNotShareErrorDialogFragment : DialogFragment() {

    /**
     * Any fragment waiting on this dialog must register for the same literal key, because the
     * result holds no data, only the fact that it was acknowledged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog = requireContext().createInfoDialog(
        title = R.string.share_intent_not_available_title,
        message = R.string.share_intent_not_available_message,
        onAcknowledge = { setFragmentResult(requestKey = "error_acknowledged", result = bundleOf()) }
    )
}
