/*
 * Bundles one drawing with the display preferences and the sensors, each carrying its BLE status,
 * that the details screen renders together.
 */
package com.landalia.mobile.concretesensors.ui.drawings

import com.landalia.mobile.concretesensors.ble.SensorWithBleStatus
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Preferences

data class DrawingDetails(
    val drawing: Drawing,
    val preferences: Preferences,
    val sensors: List<SensorWithBleStatus>
)
