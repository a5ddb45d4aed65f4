/*
 * Shows an informational alert built by createInfoDialog from two fixed string resources; unlike
 * the other dialog here, it needs no arguments, view model or injection.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

class LeaveProjectErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog = requireContext().createInfoDialog(
        R.string.title_leaving_project_error,
        R.string.message_leaving_project_error
    )
}
