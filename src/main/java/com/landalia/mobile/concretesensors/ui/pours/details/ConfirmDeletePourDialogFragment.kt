/*
 * Asks the user to confirm deleting a pour. Only the confirm callback here posts a result: an
 * empty bundle under "result_delete_pour_confirmed", sent to the fragment manager that showed this
 * dialog.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

class ConfirmDeletePourDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // The caller must register a listener for that key on the same fragment manager. The
        // bundle carries no data; the key alone is the signal.
        return requireContext().createChoiceDialog(
            message = R.string.confirmation_alert_delete_pour,
            onConfirm = {
                setFragmentResult(
                    "result_delete_pour_confirmed",
                    bundleOf()
                )
            }
        )
    }
}
