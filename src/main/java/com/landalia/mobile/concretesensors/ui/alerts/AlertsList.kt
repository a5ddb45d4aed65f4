/*
 * Pairs alert descriptors with the time zone used to show their timestamps.
 */
package com.landalia.mobile.concretesensors.ui.alerts

import com.landalia.mobile.concretesensors.localstorage.database.AlertDescriptor
import java.util.TimeZone

data class AlertsList(
    val alerts: List<AlertDescriptor>,
    val timeZone: TimeZone,
)
