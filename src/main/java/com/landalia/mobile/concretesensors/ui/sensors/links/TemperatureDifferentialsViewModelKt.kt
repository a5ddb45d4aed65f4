@file:JvmName("TemperatureDifferentialsViewModelKt")

package com.landalia.mobile.concretesensors.ui.sensors.links

import com.landalia.mobile.concretesensors.model.shared.TimeInterval

/**
 * The default interval to chart temperature data.
 */
internal val DIFFERENTIALS_CHART_DURATION = TimeInterval.days(60)
