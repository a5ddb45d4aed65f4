/*
 * A dialog that explains why location permission is needed.
 */
package com.landalia.mobile.concretesensors.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

class LocationPermissionRationaleDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Acknowledging posts an empty fragment result under
        // "result_permission_rationale_acknowledged", which reaches only a listener registered
        // with that exact key.
        return requireContext().createInfoDialog(
            message = R.string.message_location_permission,
            onAcknowledge = { setFragmentResult("result_permission_rationale_acknowledged", bundleOf()) }
        )
    }
}
