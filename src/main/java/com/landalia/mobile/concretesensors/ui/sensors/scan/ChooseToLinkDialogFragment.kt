package com.landalia.mobile.concretesensors.ui.sensors.scan

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

/**
 * A dialog fragment that asks whether a sensor should be linked or not.
 */
class ChooseToLinkDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog =
        requireContext().run {
            // The two handlers are passed by position, so they must follow createChoiceDialog's
            // positive-then-negative order. Swapping them would report the opposite of what the
            // user tapped.
            createChoiceDialog(
                title = R.string.choose_to_link_alert_title,
                message = R.string.choose_to_link_alert_message,
                positiveButtonTitle = R.string.alert_action_link,
                negativeButtonTitle = R.string.alert_action_dont_link,
                ::handleLink,
                ::handleDontLink
            )
        }

    // Sets the result for the fragment manager.
    private fun handleLink() {
        // The bundle is empty because the key itself carries the decision.
        setFragmentResult(LINK_SENSOR_REQUEST_KEY, bundleOf())
    }

    // Sets the result for the fragment manager.
    private fun handleDontLink() {
        setFragmentResult(DONT_LINK_SENSOR_REQUEST_KEY, bundleOf())
    }

    /**
     * These values must stay distinct from each other, since listeners can only tell "link" from
     * "don't link" by key.
     */
    companion object {
        /**
         * A key to be used to declare a result listener in a similar scenario.
         */
        const val LINK_SENSOR_REQUEST_KEY = "link_chosen"

        /**
         * A key to be used to declare a result listener in a similar scenario.
         */
        const val DONT_LINK_SENSOR_REQUEST_KEY = "dont_link_chosen"
    }
}
