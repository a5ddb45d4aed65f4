/*
 * Asks the user to confirm deleting a sensor and, on confirmation, signals a listening fragment
 * through the "result_delete_sensor_confirmed" request key.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

class ConfirmDeleteSensorDialogFragment : DialogFragment() {

    /**
     * Only the confirm callback posts a result, and its bundle is empty because the key alone
     * carries the answer, so a listener must match this exact string.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog = requireContext().createChoiceDialog(
        message = R.string.confirmation_alert_delete_sensor,
        onConfirm = {
            setFragmentResult(requestKey = "result_delete_sensor_confirmed", result = bundleOf())
        }
    )
}
