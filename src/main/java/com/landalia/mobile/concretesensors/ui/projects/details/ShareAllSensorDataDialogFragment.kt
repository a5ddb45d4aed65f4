/*
 * Shows a progress dialog while the view model prepares a zip of a project's sensor data, then
 * hands that zip to a share chooser. The factory function stores the project UUID in the arguments
 * under PROJECT_UUID_KEY. View model effects are collected only while the fragment is started. A
 * Loaded effect either dismisses this dialog and launches the chooser, or shows a child error
 * dialog whose acknowledgement result then dismisses this one.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.projects.details.ShareAllSensorDataViewModel.Effect
import com.landalia.mobile.concretesensors.ui.shared.IntentHandler
import com.landalia.mobile.concretesensors.ui.shared.createProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val DIALOG_COULD_NOT_SHARE = "dialog_could_not_share"

/**
 * The error dialog must set its result under this same key, and on this fragment's child manager,
 * or this dialog never closes.
 */
private const val RESULT_ERROR_ACKNOWLEDGED = "error_acknowledged"

fun ShareAllSensorDataDialogFragment(projectUUID: String): ShareAllSensorDataDialogFragment =
    ShareAllSensorDataDialogFragment()
        .also {
            it.arguments = bundleOf(ShareAllSensorDataDialogFragment.PROJECT_UUID_KEY to projectUUID)
        }

@AndroidEntryPoint
class ShareAllSensorDataDialogFragment :
    Hilt_ShareAllSensorDataDialogFragment() {

    @Inject
    lateinit var intentHandler: IntentHandler

    private val viewModel: ShareAllSensorDataViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Closes this dialog once the "could not share" error has been acknowledged
        childFragmentManager.setFragmentResultListener(RESULT_ERROR_ACKNOWLEDGED, this) { _, _ ->
            dismiss()
        }
        lifecycleScope.launch {
            // Collection pauses when the fragment stops and resumes on start, so effects are
            // handled only while dialogs can be shown and activities started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect -> trigger(effect) }
            }
        }
        return requireContext().createProgressDialog(R.string.message_sharing_all_sensor_data)
    }

    private fun trigger(effect: Effect) {
        when (effect) {
            is Effect.Loaded -> {
                val intent = shareIntent(effect.zipFile)
                // If no app can take the chooser intent, the error dialog is shown and this dialog
                // stays open behind it.
                if (intentHandler.canResolveIntent(intent)) {
                    dismiss()
                    intentHandler.startActivity(this, intent)
                } else {
                    CouldNotShareErrorDialogFragment()
                        .show(childFragmentManager, DIALOG_COULD_NOT_SHARE)
                }
            }
        }
    }

    private fun shareIntent(zipFile: File): Intent {
        val uri = intentHandler.getUriForFile(zipFile)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/zip"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser asks the user to pick the receiving app instead of using a default.
        return Intent.createChooser(intent, getString(R.string.share_data_intent_chooser_title))
    }

    companion object {

        const val PROJECT_UUID_KEY = "project_uuid"
    }
}
