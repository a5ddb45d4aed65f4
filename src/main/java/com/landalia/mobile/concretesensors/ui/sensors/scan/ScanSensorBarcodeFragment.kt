/*
 * Runs the sensor barcode scan screen. Each scanned barcode pauses the scanner and goes to the
 * view model, whose effects come back through trigger and either open the new sensor form, show a
 * search or alert dialog, resume scanning, or leave the screen. Dialogs shown on the child
 * fragment manager answer through fragment result keys, and each listener resumes scanning, opens
 * the next dialog, navigates up or passes a value to the view model. Results from navigation
 * destinations, the saved sensor and the selected sensors, arrive on the fragment's own result
 * listeners instead.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScanSensorBarcodeFragment : Hilt_ScanSensorBarcodeFragment() {

    private val args: ScanSensorBarcodeFragmentArgs by navArgs()

    internal val viewModel: ScanSensorBarcodeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every listener is registered in onViewCreated with this fragment as lifecycle owner, so
        // they are in place before any dialog can be shown.
        childFragmentManager.setFragmentResultListener("error_acknowledged", this, { _, _ ->
            // Error alert dismissed, scanning may resume
            resumeScanning()
        })

        childFragmentManager.setFragmentResultListener(
            "result_sensor_found", this, { _, bundle ->
            val barcode = bundle.getString("result_sensor_barcode_key")
            // A bundle without a barcode is ignored, and nothing here resumes scanning in that
            // case.
            if (barcode != null) {
                viewModel.bluetoothSensorFound(barcode)
            }
        })

        childFragmentManager.setFragmentResultListener(
            "result_sensor_not_found", this, { _, _ ->
            // Not found sensor alert dismissed, scanning may resume
            resumeScanning()
        })

        // This result comes from the sensor form, a navigation destination, so it is registered on
        // the fragment's own listener rather than the child manager. If no UUID comes back, the
        // screen is left instead of reporting a sensor.
        setFragmentResultListener("result_sensor_saved", { _, bundle ->
            val sensorUUID = bundle.getString("sensor_uuid")
            if (sensorUUID != null) {
                viewModel.sensorAdded(sensorUUID)
            } else {
                findNavController().navigateUp()
            }
        })

        childFragmentManager.setFragmentResultListener("link_chosen", this, { _, _ ->
            // Maybe link, show new or existing alert:
            showChooseNewOrExistingSensorAlert()
        })

        childFragmentManager.setFragmentResultListener("dont_link_chosen", this, { _, _ ->
            // Don't link, no more sensors to be added, go back
            findNavController().navigateUp()
        })

        childFragmentManager.setFragmentResultListener("new_sensor_chosen", this, { _, _ ->
            resumeScanning()
        })

        childFragmentManager.setFragmentResultListener("existing_sensor_chosen", this, { _, _ ->
            // Choose sensors to link
            chooseSensorsToLink()
        })

        setFragmentResultListener("result_sensors_selected", { _, bundle ->
            val sensorUUIDs = bundle.getStringArray("sensor_uuids_selected").orEmpty()
            viewModel.linkSensors(sensorUUIDs.toList())
        })

        // Collect side-effects using safe lifecycle-aware version
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is at least STARTED. Collection stops when
            // the view drops below STARTED and starts again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect -> trigger(effect) }
            }
        }
    }

    override fun barcodeScanned(barcode: String) {
        // Scanning is paused before the view model handles the barcode, so a later scan cannot
        // arrive while this one is still being resolved.
        pauseScanning()
        viewModel.barcodeScanned(barcode)
    }

    override fun instructionsText(): CharSequence = getString(R.string.scan_sensor_instructions)

    /**
     * Maps each effect to exactly one UI action. Only InvalidBarcode resumes scanning directly,
     * while the dialog effects resume it later through their result listeners.
     */
    internal fun trigger(effect: ScanSensorBarcodeViewModel.Effect) {
        when (effect) {
            is ScanSensorBarcodeViewModel.Effect.AddSensor -> {
                addSensor(effect.barcode)
            }
            is ScanSensorBarcodeViewModel.Effect.SearchForSensor -> {
                searchForSensor(effect.barcode, effect.macAddress)
            }
            is ScanSensorBarcodeViewModel.Effect.SensorExists -> {
                existingScannedSensor(effect.pourName, effect.sensorName)
            }
            is ScanSensorBarcodeViewModel.Effect.ChooseToLink -> {
                showChooseToLinkAlert()
            }
            is ScanSensorBarcodeViewModel.Effect.InvalidBarcode -> {
                // Invalid barcode scanned, scanning may resume
                resumeScanning()
            }
            is ScanSensorBarcodeViewModel.Effect.Finished -> {
                // No more sensors to be linked, go back
                findNavController().navigateUp()
            }
        }
    }

    private fun addSensor(sensorBarcode: String) {
        // The form receives the scanned barcode together with the pour UUID taken from this
        // screen's navigation arguments.
        val directions =
            ScanSensorBarcodeFragmentDirections.addSensorAction(
                SensorFormFragment.FormType.NewSensor(sensorBarcode, args.pourUUID)
            )
        navigate(directions)
    }

    private fun searchForSensor(barcode: String, macAddress: String) {
        SearchSensorsDialogFragment(macAddress, barcode)
            .show(childFragmentManager, "dialog_search_sensors")
    }

    private fun existingScannedSensor(pourName: String, sensorName: String) {
        ExistingSensorScannedErrorDialogFragment(pourName, sensorName)
            .show(childFragmentManager, "dialog_existing_sensor_scanned")
    }

    private fun showChooseToLinkAlert() {
        ChooseToLinkDialogFragment().show(childFragmentManager, "dialog_choose_to_link")
    }

    private fun showChooseNewOrExistingSensorAlert() {
        ChooseNewOrExistingSensorDialogFragment()
            .show(childFragmentManager, "dialog_choose_new_or_existing_sensor")
    }

    private fun chooseSensorsToLink() {
        // The selection screen gets the view model's scannedCS200UUID and the pour UUID, and it
        // answers through "result_sensors_selected".
        val directions =
            ScanSensorBarcodeFragmentDirections.selectSensorsAction(
                viewModel.scannedCS200UUID, args.pourUUID, emptyArray()
            )
        navigate(directions)
    }

    /**
     * Navigation goes through safeNavigate and passes this screen's destination id along with the
     * directions.
     */
    private fun navigate(directions: NavDirections) = findNavController().safeNavigate(directions, R.id.scanSensorBarcodeFragment)
}
