/*
 * Shows the sensor-not-found choice dialog and reports the user's choice to the host through
 * fragment results. Confirming posts result_retry_chosen, and cancelling posts
 * result_cancel_chosen, each with an empty bundle, so the listener goes only by the key.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

class SensorNotFoundDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {

        return requireContext().createChoiceDialog(
                title = R.string.sensor_not_found_title,
                message = R.string.sensor_not_found_message,
                positiveButtonTitle = R.string.action_search_again,
                onConfirm = { setFragmentResult("result_retry_chosen", bundleOf()) },
                onCancel = { setFragmentResult("result_cancel_chosen", bundleOf())}
        )
    }

    /**
     * A back press or a touch outside the dialog cancels it through this callback, so the host
     * also gets result_cancel_chosen in those cases.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult("result_cancel_chosen", bundleOf())
    }
}
