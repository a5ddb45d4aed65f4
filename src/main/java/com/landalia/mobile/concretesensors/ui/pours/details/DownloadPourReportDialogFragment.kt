/*
 * Shows a progress dialog while its view model downloads a pour report, and reacts to each effect
 * the view model emits. Each error opens a child error dialog. When that dialog reports
 * acknowledgement through the child fragment manager, this dialog dismisses itself. Success posts
 * the report file's absolute path to the parent fragment manager and then dismisses. Callers set
 * its arguments through the factory function of the same name.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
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
class DownloadPourReportDialogFragment : Hilt_DownloadPourReportDialogFragment() {

    private val viewModel: DownloadPourReportViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The listener is on childFragmentManager because the error dialogs are shown there. Their
        // setFragmentResult goes to their parent manager, which is this one.
        childFragmentManager.setFragmentResultListener(
            RESULT_ERROR_ACKNOWLEDGED,
            this
        ) { _: String, _: Bundle -> dismiss() }

        lifecycleScope.launch {
            // Collection stops when the dialog drops below STARTED and restarts when it returns,
            // so no error dialog is shown while the fragment is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect {
                    trigger(it)
                }
            }
        }
        return requireContext().createProgressDialog(
            message = R.string.message_downloading_report
        )
    }

    private fun trigger(effect: Report) {
        when (effect) {
            is Report.DownloadError ->
                DownloadPourReportErrorDialogFragment(
                    title = R.string.download_error_title,
                    message = R.string.download_error_message
                ).show(childFragmentManager, DIALOG_ERROR)

            is Report.NetworkUnreachableError ->
                DownloadPourReportErrorDialogFragment(
                    title = R.string.network_unreachable_error_title,
                    message = R.string.network_unreachable_error_message
                ).show(childFragmentManager, DIALOG_ERROR)

            is Report.ReportNotFoundError ->
                DownloadPourReportErrorDialogFragment(
                    title = R.string.report_not_found_error_title,
                    message = R.string.report_not_found_error_message
                ).show(childFragmentManager, DIALOG_ERROR)

            is Report.Success -> {
                // The bundle holds the path as a string under RESULT_REPORT_PATH_KEY, not as a
                // File. The listener must read it with that key.
                setFragmentResult(
                    RESULT_REPORT_DOWNLOADED,
                    bundleOf(RESULT_REPORT_PATH_KEY to effect.file.absolutePath)
                )
                dismiss()
            }
        }
    }

    companion object {
        const val POUR_UUID_KEY = "pour_uuid"
        const val REPORT_TYPE_KEY = "report_type"

        const val RESULT_REPORT_DOWNLOADED = "result_report_downloaded"
        const val RESULT_REPORT_PATH_KEY = "report_path"
    }
}
