/*
 * Builds a range status stream for one device name from BLE scans: matching scans become InRange
 * with their RSSI, and a timer branch merged in yields NotInRange. Nothing is emitted before the
 * first matching scan arrives, and distinctUntilChanged drops repeated equal statuses, such as
 * consecutive InRange with the same RSSI.
 */
package com.landalia.mobile.concretesensors.ble

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge

class SensorRangeStatusService @Inject constructor(private val bleGateway: BleGateway) {

    sealed class RangeStatus {
        data class InRange(val rssi: Int) : RangeStatus()
        object NotInRange : RangeStatus()
    }

    fun rangeStatus(deviceName: String): Flow<RangeStatus> {
        val inRangeFlow = bleGateway
            .scans()
            .filter { it.deviceName == deviceName }
            .map { RangeStatus.InRange(it.rssi) }

        // Reports NotInRange once no scan result has arrived for 10 seconds
        val notInRangeFlow = inRangeFlow.mapLatest {
            delay(10000L)
            RangeStatus.NotInRange
        }

        return merge(inRangeFlow, notInRangeFlow).distinctUntilChanged()
    }
}
