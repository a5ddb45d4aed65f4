package com.landalia.mobile.concretesensors.ui.gateways

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

class GatewayExistsInfoDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // An empty "info_acknowledged" result is posted when the OK button is tapped; cancelling
        // the dialog posts nothing. Listeners must register under this exact key.
        return requireContext().createInfoDialog(
            title = R.string.existing_scanned_gateway_title,
            message = R.string.existing_scanned_gateway_message,
            onAcknowledge = { setFragmentResult("info_acknowledged", bundleOf()) }
        )
    }
}
