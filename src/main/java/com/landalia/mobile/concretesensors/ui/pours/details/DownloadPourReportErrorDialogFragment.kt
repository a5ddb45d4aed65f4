/*
 * Shows a download error using the title and message string resources passed in its arguments. It
 * posts RESULT_ERROR_ACKNOWLEDGED to its parent fragment manager whether the user confirms or
 * cancels.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

internal class DownloadPourReportErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment has no arguments. A missing key gives 0, which
        // is never a valid resource ID.
        val title = requireArguments().getInt(TITLE_KEY)
        val message = requireArguments().getInt(MESSAGE_KEY)

        return requireContext().createChoiceDialog(
            title = title,
            message = message,
            onConfirm = {
                setFragmentResult(
                    RESULT_ERROR_ACKNOWLEDGED,
                    bundleOf()
                )
            },
            onCancel = { setFragmentResult(RESULT_ERROR_ACKNOWLEDGED, bundleOf()) }
        )
    }

    /**
     * This covers cancellation handled by the fragment, such as a back press or a tap outside, so
     * the parent still receives the acknowledgement.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(RESULT_ERROR_ACKNOWLEDGED, bundleOf())
    }
}
