/*
 * Shows a progress dialog that the user cannot cancel while LeaveProjectViewModel works, then
 * passes the outcome to the parent as a fragment result and closes. Effects are collected only
 * while the fragment is started. Error and Success each map to their own result key with an empty
 * bundle, so listeners tell the outcomes apart by key alone.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LeaveProjectDialogFragment : Hilt_LeaveProjectDialogFragment() {

    companion object {
        const val RESULT_LEAVE_PROJECT_SUCCESS = "result_leave_project_success"
        const val RESULT_LEAVE_PROJECT_ERROR: String = "result_leave_project_error"

        /**
         * Argument key under which the factory function stores the project UUID.
         */
        const val PROJECT_UUID_KEY = "project_uuid"
    }

    private val viewModel: LeaveProjectViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside cannot close the dialog, so only an effect dismisses it.
        isCancelable = false
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { event -> trigger(event) }
            }
        }
        return requireContext().createProgressDialog(R.string.message_leaving_project)
    }

    private fun trigger(effect: LeaveProjectViewModel.Effect) {
        when (effect) {
            LeaveProjectViewModel.Effect.Error -> setFragmentResult(RESULT_LEAVE_PROJECT_ERROR, bundleOf())
            LeaveProjectViewModel.Effect.Success -> setFragmentResult(RESULT_LEAVE_PROJECT_SUCCESS, bundleOf())
        }
        // Runs after the result is set, for either outcome.
        dismiss()
    }
}
