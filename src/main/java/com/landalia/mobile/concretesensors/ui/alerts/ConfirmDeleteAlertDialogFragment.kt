/*
 * Asks the user to confirm deleting an alert. On confirm it posts a fragment result under
 * "result_delete_alert_confirmed" whose bundle is this fragment's own arguments, passed on
 * unchanged.
 */
package com.landalia.mobile.concretesensors.ui.alerts

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

class ConfirmDeleteAlertDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // requireArguments throws at confirm time if the fragment was shown without arguments.
        return requireContext().createChoiceDialog(
            message = R.string.confirmation_alert_delete_alert,
            onConfirm = {
                setFragmentResult("result_delete_alert_confirmed", requireArguments())
            },
        )
    }
}
