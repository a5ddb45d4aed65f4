package com.landalia.mobile.concretesensors.ui.projects.join

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

/**
 * Each button sends a different result key with an empty bundle, so the listener must register
 * both keys; the key alone carries the choice.
 */
class RetryJoinProjectDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        createChoiceDialog(
            requireContext(),
            R.string.error_join_network_title,
            R.string.error_join_network_message,
            R.string.action_retry,
            onPositive = {
                setFragmentResult("JoinProjectFragment.RetryChosen", bundleOf())
            },
            onNegative = {
                setFragmentResult("JoinProjectFragment.ErrorAcknowledged", bundleOf())
            }
        )
}
