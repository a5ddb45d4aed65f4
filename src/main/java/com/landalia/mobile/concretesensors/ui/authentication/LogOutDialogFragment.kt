/*
 * Shows a non-cancelable progress dialog while the log-out view model works, and closes it once
 * the view model emits Finished. Effects are collected only while the fragment is at least
 * started, so collection stops in the background and starts again on return.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LogOutDialogFragment : Hilt_LogOutDialogFragment() {

    private val viewModel by viewModels<LogOutViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps no longer close the dialog, so it closes only through the
        // Finished effect.
        isCancelable = false

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        LogOutViewModel.Effect.Finished -> dismiss()
                    }
                }
            }
        }

        return requireContext().createProgressDialog(R.string.title_logging_out)
    }
}
