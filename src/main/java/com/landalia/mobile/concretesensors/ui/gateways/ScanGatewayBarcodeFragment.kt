/*
 * Scans a barcode to add a gateway to a project and turns each view-model effect into navigation,
 * a dialog or resumed scanning. Each scan pauses the scanner before the barcode goes to the view
 * model, and the effect that comes back decides what happens next. Scanning resumes right away on
 * an invalid barcode, or after the gateway-exists dialog posts its acknowledgement result.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScanGatewayBarcodeFragment : Hilt_ScanGatewayBarcodeFragment() {
	override fun instructionsText(): CharSequence =
		getString(R.string.scan_gateway_instructions)

	private val args by navArgs<ScanGatewayBarcodeFragmentArgs>()
	private val viewModel by viewModels<ScanGatewayBarcodeViewModel>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// After a GatewayExists effect, scanning stays paused until this result arrives on the
		// child fragment manager where the dialog is shown.
		childFragmentManager.setFragmentResultListener("info_acknowledged", this) { _, _ ->
			resumeScanning()
		}

		viewLifecycleOwner.lifecycleScope.launch {
			// Effects are collected only while the view is at least STARTED.
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.effects.collect { trigger(it) }
			}
		}
	}

	override fun barcodeScanned(barcode: String) {
		// Pausing first keeps further scans from reaching the view model while an effect is still
		// pending.
		pauseScanning()
		viewModel.barcodeScanned(barcode)
	}

	private fun trigger(effect: ScanGatewayBarcodeViewModel.Effect) {
		when (effect) {
			is ScanGatewayBarcodeViewModel.Effect.GatewayBarcodeScanned ->
				navigate(ScanGatewayBarcodeFragmentDirections.addGateway(
					GatewayFormFragment.FormType.NewGateway(
						macAddress = effect.macAddress,
						projectUUID = args.projectUUID)))

			is ScanGatewayBarcodeViewModel.Effect.GatewayExists ->
				GatewayExistsInfoDialogFragment().show(childFragmentManager, "dialog_gateway_exists")

			is ScanGatewayBarcodeViewModel.Effect.InvalidBarcode -> resumeScanning()
		}
	}

	private fun navigate(directions: NavDirections) {
		findNavController().safeNavigate(directions, R.id.scanGatewayBarcodeFragment)
	}
}
