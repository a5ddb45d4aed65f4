package com.landalia.mobile.concretesensors.ui.sensors.scan

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createChoiceDialog

/**
 * A dialog fragment that is used to choose whether to scan a new or an existing sensor.
 */
class ChooseNewOrExistingSensorDialogFragment : DialogFragment() {

    /**
     * requireContext throws if the fragment is not attached; the framework calls onCreateDialog
     * only while it is attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog = requireContext().run {
        // Each button sends an empty bundle under its own key, so a listener tells the choice
        // apart by the request key alone.
        createChoiceDialog(
            title = R.string.choose_to_link_alert_title,
            message = R.string.choose_to_link_new_or_existing_sensor_message,
            positiveButtonTitle = R.string.action_scan_new_sensor,
            negativeButtonTitle = R.string.action_choose_existing_sensor,
            onConfirm = { setFragmentResult(NEW_SENSOR_REQUEST_KEY, bundleOf()) },
            onCancel = { setFragmentResult(EXISTING_SENSOR_REQUEST_KEY, bundleOf()) }
        )
    }

    /**
     * Listeners must register with these exact values; if a value changes, no listener matches and
     * the choice is silently lost.
     */
    companion object {
        /**
         * A key to be used to declare a result listener in a similar scenario.
         */
        const val NEW_SENSOR_REQUEST_KEY = "new_sensor_chosen"

        /**
         * A key to be used to declare a result listener in a similar scenario.
         */
        const val EXISTING_SENSOR_REQUEST_KEY = "existing_sensor_chosen"
    }
}
