/*
 * Shows an info dialog for a failed login, with its message built from the reason string stored in
 * the fragment arguments.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

class LoginErrorDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the arguments or the reason are missing; the
        // LoginErrorDialogFragment(reason) factory supplies both.
        val reason = requireNotNull(requireArguments().getString("reason"))

        return requireContext().createInfoDialog(
            title = R.string.error_login_title,
            messageString = getString(R.string.error_login_message, reason)
        )
    }
}
