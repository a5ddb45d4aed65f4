package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.Sensor

import java.util.Date

/**
 * Stores the time at which the initial opto counter was recorded.
 */
class RetrieveCounts(
    private val initialOptoRecordedAt: Date,
) {
    /**
     * Only the opto counter timestamp is overwritten; every other field is copied unchanged.
     */
    suspend operator fun invoke(sensor: Sensor) = sensor.copy(
        initialOptoRecordedAt = initialOptoRecordedAt,
    )
}
