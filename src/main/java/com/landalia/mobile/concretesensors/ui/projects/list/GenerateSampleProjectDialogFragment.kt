/*
 * Shows a progress dialog while a sample project is generated, and dismisses it when the view
 * model emits the Finished effect.
 */
package com.landalia.mobile.concretesensors.ui.projects.list

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.projects.list.GenerateSampleProjectViewModel.Effect
import com.landalia.mobile.concretesensors.ui.shared.createProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenerateSampleProjectDialogFragment : Hilt_GenerateSampleProjectDialogFragment() {

    private val viewModel: GenerateSampleProjectViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The user cannot dismiss the dialog, so only the Finished effect closes it.
        isCancelable = false

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED, and restarts each time
            // it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect {
                    when (it) {
                        Effect.Finished -> dismiss()
                    }
                }
            }
        }

        return requireContext().createProgressDialog(R.string.message_generating_sample_project)
    }
}
