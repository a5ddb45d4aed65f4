/*
 * Holds one flat alert row that puts the alert's own fields next to the names of its pour and
 * project.
 */
package com.landalia.mobile.concretesensors.localstorage.database

import com.landalia.mobile.concretesensors.model.AlertType
import java.util.Date

data class AlertDescriptor(
    val alertUUID: String,
    val body: String,
    val pourName: String,
    val projectName: String,
    val sensorUUID: String,
    val title: String,
    val triggeredAt: Date,
    val type: AlertType
)
