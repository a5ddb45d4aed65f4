/*
 * Counts returned by BleDataMapper.parseSensorSampleCounts from one read of the combined counts
 * characteristic.
 */
package com.landalia.mobile.concretesensors.ble

data class SensorSampleCounts(
    val lightResetsCount: Int,
    val optoReadingsCount: Long,
    val outOfPackageCount: Long,
    val rhSamplesCount: Long,
    val temperatureSamplesCount: Long,
    val watchdogResetsCount: Int
)
