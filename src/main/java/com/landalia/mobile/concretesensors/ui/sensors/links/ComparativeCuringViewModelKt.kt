/*
 * Holds a 28-day TimeInterval constant that is visible only within this module.
 */
@file:JvmName("ComparativeCuringViewModelKt")

package com.landalia.mobile.concretesensors.ui.sensors.links

import com.landalia.mobile.concretesensors.model.shared.TimeInterval

internal val CHART_DURATION = TimeInterval.days(28)
