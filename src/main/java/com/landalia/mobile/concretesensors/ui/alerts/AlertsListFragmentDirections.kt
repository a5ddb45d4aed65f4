/*
 * Builds the two navigation actions that leave the alert list: the sensor details action carries
 * the sensor UUID under sensorUUID, while the manage-alerts action carries no arguments.
 */
package com.landalia.mobile.concretesensors.ui.alerts

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R

/**
 * Never instantiated; directions come only from the companion's factory functions.
 */
class AlertsListFragmentDirections private constructor() {
    private data class SensorDetailsAction(
        val sensorUUID: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.sensorDetailsAction

        @Suppress("Detekt.SpreadOperator")
        override fun getArguments(): Bundle = Bundle().apply {
            putString("sensorUUID", this@SensorDetailsAction.sensorUUID)
        }
    }

    companion object {
        fun sensorDetailsAction(sensorUUID: String): NavDirections = SensorDetailsAction(sensorUUID)

        fun manageAlertsAction(): NavDirections = ActionOnlyNavDirections(R.id.manageAlertsAction)
    }
}
