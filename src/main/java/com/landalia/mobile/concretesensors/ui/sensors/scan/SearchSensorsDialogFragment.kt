/*
 * Shows a non-cancellable progress dialog while a sensor search runs, and reports the outcome to
 * the parent through fragment results. The view model's effects are collected while the fragment
 * is started and routed to trigger. A found sensor sends its barcode back and closes the dialog. A
 * miss opens a child dialog, whose retry or cancel result comes back through listeners on the
 * child fragment manager.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsDialogFragment.Companion.MAC_ADDRESS_KEY
import com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsDialogFragment.Companion.SENSOR_BARCODE_KEY
import com.landalia.mobile.concretesensors.ui.shared.createProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchSensorsDialogFragment : Hilt_SearchSensorsDialogFragment() {

    private val viewModel by viewModels<SearchSensorsViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside taps cannot close the dialog, so in this code it closes only
        // through dismiss() on a found sensor or a cancel result.
        isCancelable = false

        // Listeners are tied to this fragment's lifecycle and hear only results posted on the
        // child fragment manager.
        childFragmentManager.setFragmentResultListener(RESULT_RETRY_CHOSEN, this) { _, _ ->
            viewModel.retry()
        }

        // Cancel tells the parent the sensor was not found, with an empty bundle, before closing.
        childFragmentManager.setFragmentResultListener(RESULT_CANCEL_CHOSEN, this) { _, _ ->
            setFragmentResult(RESULT_SENSOR_NOT_FOUND, bundleOf())
            dismiss()
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no effect is handled while
            // the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { trigger(it) }
            }
        }

        return requireContext().createProgressDialog(
            R.string.title_searching_for_sensor,
            R.string.message_searching_for_sensor
        )
    }

    private fun trigger(effect: SearchSensorsViewModel.Effect) {
        when (effect) {
            SearchSensorsViewModel.Effect.SensorFound -> {
                // Read back from the arguments the factory sets; it is null if the fragment was
                // built without them.
                val sensorBarcode = requireArguments().getString(SENSOR_BARCODE_KEY)

                setFragmentResult(
                    RESULT_SENSOR_FOUND,
                    bundleOf(RESULT_SENSOR_BARCODE_KEY to sensorBarcode)
                )

                dismiss()
            }
            SearchSensorsViewModel.Effect.SensorNotFound -> {
                // The tag names this child dialog in the child fragment manager.
                SensorNotFoundDialogFragment().show(
                    childFragmentManager,
                    DIALOG_SENSOR_NOT_FOUND
                )
            }
        }
    }

    companion object {
        const val RESULT_SENSOR_FOUND = "result_sensor_found"
        const val RESULT_SENSOR_BARCODE_KEY = "result_sensor_barcode_key"
        const val RESULT_SENSOR_NOT_FOUND = "result_sensor_not_found"

        const val MAC_ADDRESS_KEY = "mac_address"
        const val SENSOR_BARCODE_KEY = "sensor_barcode"
    }
}

private const val RESULT_RETRY_CHOSEN = "result_retry_chosen"

private const val RESULT_CANCEL_CHOSEN = "result_cancel_chosen"

private const val DIALOG_SENSOR_NOT_FOUND = "dialog_sensor_not_found"

/**
 * Shares the class name so callers read it like a constructor; both values go into arguments,
 * which are kept when the fragment is recreated.
 */
fun SearchSensorsDialogFragment(
    macAddress: String,
    sensorBarcode: String
): SearchSensorsDialogFragment {
    return SearchSensorsDialogFragment().apply {
        arguments = bundleOf(
            MAC_ADDRESS_KEY to macAddress,
            SENSOR_BARCODE_KEY to sensorBarcode,
        )
    }
}
