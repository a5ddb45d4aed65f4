/*
 * Walks the user through the sensor prerequisites as a chain. invoke asks to enable Bluetooth, and
 * a yes leads to the fine-location permission step, sometimes through a rationale dialog. A grant
 * then leads to a location settings check, which may open the system resolution prompt. Each step
 * starts only from the previous step's callback, and a refusal just logs a warning and ends the
 * chain. The launchers are registered as fields at construction, because the Activity Result API
 * requires registration before the activity reaches STARTED.
 */
package com.landalia.mobile.concretesensors.ui.activity

import android.Manifest
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.landalia.mobile.concretesensors.ui.MainActivity
import timber.log.Timber

class ActivityPermissionHandler(private val activity: MainActivity) : (MainActivity) -> Unit {

	//region Activity Result Launchers
	private val enableBluetooth: ActivityResultLauncher<Unit> = activity.registerForActivityResult(EnableBluetooth()) { isEnabled ->
		when (isEnabled) {
			true -> {
				Timber.i("BLE was enabled")
				checkLocationPermissionGranted()
			}
			false -> {
				Timber.w("BLE was NOT enabled. Unable to scan or connect to sensors.")
			}
		}
	}

	private val requestLocationPermission: ActivityResultLauncher<String> = activity.registerForActivityResult(
		ActivityResultContracts.RequestPermission()
	) { isGranted: Boolean ->
		if (isGranted) {
			Timber.i("Location permission was granted")
			checkLocationServicesEnabled()
		} else {
			Timber.w("Location permission NOT granted. Unable to scan or connect to sensors.")
		}
	}

	private val enableLocationServices: ActivityResultLauncher<IntentSenderRequest> = activity.registerForActivityResult(
		ActivityResultContracts.StartIntentSenderForResult()
	) { result: ActivityResult ->
		if (result.resultCode == Activity.RESULT_OK) {
			Timber.i("Location services enabled")
		} else {
			Timber.w("Location services NOT enabled. Unable to scan or connect to sensors.")
		}
	}
	//endregion

	override fun invoke(activity: MainActivity) {
		// The rationale dialog reports acknowledgement through this fragment result key, and the
		// listener then resumes the chain with the permission request.
		activity.setFragmentResultListener("result_permission_rationale_acknowledged") { _, _ ->
			requestLocationPermission()
		}
		enableBluetooth.launch(Unit)
	}

	private fun checkLocationPermissionGranted() {
		val permissionGranted = isPermissionGranted(activity, locationPermission)
		val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, locationPermission)

		// The rationale appears only when the permission is missing and the system advises
		// explaining it. Otherwise the request goes straight out, and an already granted
		// permission makes the launcher report true without prompting.
		if (!permissionGranted && shouldShowRationale) {
			val dialog = LocationPermissionRationaleDialogFragment()
			activity.showDialogFragment(dialog, "dialog_location_permission_rationale")
		} else {
			requestLocationPermission()
		}
	}

	private fun requestLocationPermission() {
		requestLocationPermission.launch(locationPermission)
	}

	private fun checkLocationServicesEnabled() {
		val request = LocationRequest.create()
		// setNeedBle(true) adds BLE availability to the settings check alongside the low-power
		// location request.
		request.priority = LocationRequest.PRIORITY_LOW_POWER
		val builder = LocationSettingsRequest.Builder()
			.addLocationRequest(request)
			.setNeedBle(true)
		val client: SettingsClient = LocationServices.getSettingsClient(activity)
		val task = client.checkLocationSettings(builder.build())

		task.addOnCompleteListener { task ->
			try {
				// getResult rethrows a failed task's ApiException so that its status code can be
				// inspected below.
				val response = task.getResult(ApiException::class.java)
				Timber.i("Location services are enabled $response")
			} catch (exception: ApiException) {
				when (exception.statusCode) {
					// Only RESOLUTION_REQUIRED can be fixed by the user, through the exception's
					// resolution intent; other codes are only logged.
					CommonStatusCodes.RESOLUTION_REQUIRED -> {
						val resolvable = exception as? ResolvableApiException
						if (resolvable != null) {
							val request = IntentSenderRequest.Builder(resolvable.resolution).build()
							enableLocationServices.launch(request)
						}
					}
					else -> {
						Timber.w("Unresolvable location services exception $exception")
					}
				}
			}
		}
	}

//region Constants
	private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
//endregion
}

/**
 * Also used by ActivityPermissionHandler31; true only when the app currently holds the permission.
 */
internal fun isPermissionGranted(activity: MainActivity, permission: String): Boolean =
	ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
