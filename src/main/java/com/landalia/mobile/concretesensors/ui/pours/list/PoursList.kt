/*
 * Holds the pours for the list screen, each with a name, a sensor status and a uuid.
 */
package com.landalia.mobile.concretesensors.ui.pours.list

import com.landalia.mobile.concretesensors.ui.shared.view.SensorStatus

internal data class PoursList(val pours: List<Pour>) {
    data class Pour(
        val name: String,
        val status: SensorStatus,
        val uuid: String
    )
}
