/*
 * Asks the user to confirm clearing a location. On confirm, it posts an empty fragment result
 * under "result_clear_location_confirmed", which a listener must be registered for.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

class ConfirmClearLocationDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // The bundle holds no data, so the result key alone signals confirmation.
        return requireContext().createChoiceDialog(
            message = R.string.confirmation_alert_clear_location,
            onConfirm = { setFragmentResult("result_clear_location_confirmed", bundleOf()) }
        )
    }
}
