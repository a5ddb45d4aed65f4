package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.shared.TimeInterval

/**
 * Thirty-minute interval used for out-of-package counting.
 */
val OUT_OF_PACKAGE_COUNT_FREQUENCY = TimeInterval.minutes(30L)
