/*
 * Shows a progress dialog while the view model runs a join attempt, and turns each result the view
 * model emits into one reaction. Failures open a child error or retry dialog. Their fragment
 * results come back through the child fragment manager, where acknowledgment dismisses this dialog
 * and retry asks the view model to try again. Success dismisses it directly.
 */
package com.landalia.mobile.concretesensors.ui.projects.join

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class JoinProjectDialogFragment : Hilt_JoinProjectDialogFragment() {
    private val viewModel by viewModels<JoinProjectViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back key cannot close the dialog while a join is pending, so only a result or an
        // acknowledged error ends it.
        isCancelable = false

        childFragmentManager.setFragmentResultListener(RESULT_ERROR_ACKNOWLEDGED, this) { _, _ -> dismiss() }

        childFragmentManager.setFragmentResultListener(RESULT_RETRY_CHOSEN, this) { _, _ -> viewModel.retry() }

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.effects.collect { trigger(it) } }
        }

        return requireContext().createProgressDialog(R.string.message_joining_project)
    }

    internal fun trigger(effect: JoinProjectResult) {
        when (effect) {
            JoinProjectResult.AlreadyJoinedProject ->
                AlreadyJoinedProjectErrorDialogFragment().show(
                    childFragmentManager,
                    DIALOG_ALREADY_JOINED_PROJECT
                )

            JoinProjectResult.InvalidInvitation ->
                InvalidInvitationErrorDialogFragment().show(childFragmentManager, DIALOG_INVALID_INVITATION)

            JoinProjectResult.NetworkError -> RetryJoinProjectDialogFragment().show(childFragmentManager, DIALOG_RETRY_JOIN_PROJECT)

            // Success shows no child dialog, so no fragment result is needed before closing.
            JoinProjectResult.Success -> dismiss()
        }
    }

    companion object {
        const val INVITATION_UUID_KEY = "invitation_uuid"
    }
}
