/*
 * Runs a shorter prerequisite chain built on the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime
 * permissions, which Android 12 introduced, instead of location. invoke asks to enable Bluetooth.
 * Only a positive result leads to checking both permissions, and both are requested together if
 * either is missing. There is no rationale or location settings step, and results are only logged.
 */
package com.landalia.mobile.concretesensors.ui.activity

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.landalia.mobile.concretesensors.ui.MainActivity
import timber.log.Timber

class ActivityPermissionHandler31(private val activity: MainActivity) : (MainActivity) -> Unit {

	//region Activity Result Launchers
	private val enableBluetooth: ActivityResultLauncher<Unit> = activity.registerForActivityResult(EnableBluetooth()) { isEnabled ->
		when (isEnabled) {
			true -> {
				Timber.i("BLE was enabled")
				checkBluetoothPermissionsGranted()
			}
			false -> {
				Timber.w("BLE was NOT enabled. Unable to scan or connect to sensors.")
			}
		}
	}

	private val requestBluetoothPermissions = activity.registerForActivityResult(
		ActivityResultContracts.RequestMultiplePermissions()
	) { result: Map<String, Boolean> ->
		for ((permission, granted) in result) {
			if (granted) {
				Timber.i("$permission was granted")
			} else {
				Timber.w("$permission was NOT granted")
			}
		}
	}

	//endregion

	override fun invoke(activity: MainActivity) {
		enableBluetooth.launch(Unit)
	}

	private fun checkBluetoothPermissionsGranted() {
		if (!isPermissionGranted(activity, bluetoothScanPermission) || !isPermissionGranted(activity, bluetoothConnectPermission)) {
			requestBluetoothPermissions()
		}
	}

	private fun requestBluetoothPermissions() {
		requestBluetoothPermissions.launch(arrayOf(bluetoothScanPermission, bluetoothConnectPermission))
	}

	//region Constants
	private val bluetoothScanPermission = Manifest.permission.BLUETOOTH_SCAN
	/**
	 * These properties initialize after the launcher fields, so they must be read only from code
	 * that runs after construction, as the callbacks do.
	 */
	private val bluetoothConnectPermission = Manifest.permission.BLUETOOTH_CONNECT

	//endregion
}
