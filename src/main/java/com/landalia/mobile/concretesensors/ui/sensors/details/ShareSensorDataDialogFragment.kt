/*
 * Shows a progress dialog while its view model prepares sensor data, then offers the resulting CSV
 * files through a share chooser. The dialog reacts to view model effects, which are collected only
 * while it is at least started. On a Loaded effect it builds a send-multiple chooser from the file
 * URIs. If no app can handle it, a child error dialog is shown, and that dialog's acknowledgement
 * result closes this one.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.IntentHandler
import com.landalia.mobile.concretesensors.ui.shared.createProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareSensorDataDialogFragment : Hilt_ShareSensorDataDialogFragment() {
    companion object {
        const val SENSOR_UUID_KEY = "sensor_uuid"
    }

    @Inject
    lateinit var intentHandler: IntentHandler

    private val viewModel by viewModels<ShareSensorDataViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Listening on the child fragment manager catches the result posted by the error dialog
        // shown below; tying it to this fragment's lifecycle drops the listener when the fragment
        // is destroyed.
        childFragmentManager.setFragmentResultListener(RESULT_ERROR_ACKNOWLEDGED, this) { _, _ ->
            dismiss()
        }

        lifecycleScope.launch {
            // Collection stops when the dialog falls below STARTED and restarts on return, so
            // effects are not handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { trigger(it) }
            }
        }

        return requireContext().createProgressDialog(message = R.string.message_generating_data)
    }

    private fun trigger(effect: ShareSensorDataViewModel.Effect) {
        when (effect) {
            is ShareSensorDataViewModel.Effect.Loaded -> {
                val intent = shareIntent(effect)
                // The chooser is dismissed and launched only if something resolves it; otherwise
                // the user gets an error dialog.
                if (intentHandler.canResolveIntent(intent)) {
                    dismiss()
                    intentHandler.startActivity(this, intent)
                } else {
                    // Shown as a child so its acknowledgement reaches the listener in
                    // onCreateDialog.
                    CouldNotShareErrorDialogFragment().show(
                        childFragmentManager,
                        DIALOG_COULD_NOT_SHARE
                    )
                }
            }
            else -> {
                // noop
            }
        }
    }

    private fun shareIntent(effect: ShareSensorDataViewModel.Effect.Loaded): Intent {
        // Files that are null are left out, so the share holds one to three files, or none if all
        // three are missing.
        val shareableFiles = listOfNotNull(
            effect.temperatureCSVFile,
            effect.rhCSVFile,
            effect.strengthCSVFile
        )
        // Copied into an ArrayList because putParcelableArrayListExtra requires that type.
        val uris = ArrayList(shareableFiles.map { intentHandler.getUriForFile(it) })
        val sendMultipleIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "text/csv"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        val title = getString(R.string.share_data_intent_chooser_title)
        return Intent.createChooser(sendMultipleIntent, title)
    }
}
