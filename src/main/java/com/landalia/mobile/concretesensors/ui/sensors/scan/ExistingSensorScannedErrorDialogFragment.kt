package com.landalia.mobile.concretesensors.ui.sensors.scan

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog

/**
 * A dialog fragment that is used to show an error dialog when the user scans a sensor
 * that already exists.
 */
class ExistingSensorScannedErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both names are required arguments. A missing one makes requireNotNull throw, so the
        // dialog never shows a message with a blank name. requireArguments also throws if no
        // arguments were set.
        val pourName = requireNotNull(requireArguments().getString(POUR_NAME_KEY))
        val sensorName = requireNotNull(requireArguments().getString(SENSOR_NAME_KEY))
        return requireContext().run {
            // The message format takes the pour name first, then the sensor name.
            createInfoDialog(
                title = R.string.existing_scanned_sensor_title,
                messageString =
                    getString(
                        R.string.existing_scanned_sensor_message,
                        pourName,
                        sensorName
                    ),
                onAcknowledge = ::handleAcknowledged
            )
        }
    }

    // Back or an outside tap acknowledges the error too, so scanning resumes.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        handleAcknowledged()
    }

    // Sets the result to the fragment manager.
    private fun handleAcknowledged() {
        // The empty bundle only signals acknowledgement; no data is passed back.
        setFragmentResult(ERROR_ACKNOWLEDGED_REQUEST_KEY, bundleOf())
    }

    companion object {
        /**
         * A key to be used to declare an argument in a similar scenario.
         */
        const val SENSOR_NAME_KEY = "sensor_name"

        /**
         * Argument key for the pour name; the caller must set it.
         */
        const val POUR_NAME_KEY = "pour_name"

        /**
         * A key to be used to declare a result listener in a similar scenario.
         */
        const val ERROR_ACKNOWLEDGED_REQUEST_KEY = "error_acknowledged"
    }
}
