/*
 * Asks the user to confirm deleting a gateway. In this code, the only place that posts a result is
 * the confirm callback, which posts an empty fragment result under
 * "result_delete_gateway_confirmed".
 */
package com.landalia.mobile.concretesensors.ui.gateways

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

class ConfirmDeleteGatewayDialogFragment : DialogFragment() {

    /**
     * Listeners must register under that exact key.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        return requireContext().createChoiceDialog(
            message = R.string.confirmation_alert_delete_gateway,
            onConfirm = { setFragmentResult("result_delete_gateway_confirmed", bundleOf()) }
        )
    }
}
