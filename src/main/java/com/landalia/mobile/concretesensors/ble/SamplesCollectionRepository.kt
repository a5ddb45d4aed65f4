package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.sample.CollectionFrequency
import com.landalia.mobile.concretesensors.model.shared.TimeInterval

/**
 * The frequency at which the device captures optical measurements.
 */
val OPTO_READING_SAMPLE_FREQUENCY = CollectionFrequency(TimeInterval.minutes(15))
