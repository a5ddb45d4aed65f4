/*
 * Shows a brief in-app banner each time a sensor connection completes successfully and the
 * sensor's UUID matches a stored sensor. mapNotNull drops UUIDs with no stored sensor. run
 * suspends while collecting, so it must be launched in a coroutine scoped to the activity.
 */
package com.landalia.mobile.concretesensors.ui.activity

import androidx.lifecycle.Lifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ble.SensorConnectionManager
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.ui.MainActivity
import com.tapadoo.alerter.Alerter
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull

class ActivitySensorUpdatedHandler @Inject constructor(
	val database: AppDatabase,
	private val sensorConnectionManager: SensorConnectionManager
) {


	suspend fun run(activity: MainActivity) {
		return sensorConnectionManager.completedSuccessfulConnections()
			.mapNotNull { database.sensors().findByUUID(it) }
			.collect { sensor ->
				showInAppAlert(activity, sensor)
			}
	}

	private fun showInAppAlert(activity: MainActivity, sensor: Sensor) {
		// Alerts that arrive while the activity is not resumed, or while another Alerter banner is
		// showing, are dropped rather than queued.
		if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
			if (!Alerter.isShowing()) {
				Alerter.create(activity)
					.setTitle(R.string.sensor_updated_alert_title)
					.setText(activity.getString(R.string.sensor_updated_alert_text, sensor.name))
					.setBackgroundColorRes(R.color.colorSecondaryVariant)
					.showIcon(false)
					.show()
			}
		}
	}

}
