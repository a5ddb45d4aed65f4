/*
 * Scans nearby BLE advertisements and reports devices whose name yields a sensor MAC address but
 * that are not stored as visible sensors. Two collectors share one scan flow: a single one-second
 * batch, and a repeating batch every three seconds that is kept in a window of the last three
 * batches. Both sets of results are merged, sorted strongest signal first, and emitted only when
 * they change.
 */
package com.landalia.mobile.concretesensors.ui.settings

import androidx.lifecycle.ViewModel
import com.landalia.mobile.concretesensors.ble.BleGateway
import com.landalia.mobile.concretesensors.ble.SensorVersion
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*

class FindUnknownNearbySensorsUseCase @Inject constructor(
    private val bleGateway: BleGateway,
    private val database: AppDatabase,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    operator fun invoke(): Flow<List<UnknownSensor>> {
        val scans = bleGateway.scans()

        // Collects for one second, then cancels the collector and emits what arrived, so this flow
        // emits one batch and completes.
        val cancelScanFlow: Flow<List<BleGateway.BleScanResult>> = flow {
            val scannedSignals: MutableList<BleGateway.BleScanResult> = mutableListOf()
            coroutineScope {
                val job = launch { scans.toList(scannedSignals) }
                delay(1000)
                job.cancelAndJoin()
                emit(scannedSignals)
            }
        }

        val resultsPerScanCancelOnAppearing: Flow<List<UnknownSensor>> = cancelScanFlow
            .map { findUnknownSensors(it) }
            .map { it.distinctBy { it.macAddress } }

        val fixedNumberOfScansFlow: Flow<ArrayList<BleGateway.BleScanResult>> = flow {
            val signals: MutableList<BleGateway.BleScanResult> = mutableListOf()
            coroutineScope {
                // The collector and the loop below both touch signals, so every access locks on
                // it.
                val job = launch { scans.collect { synchronized(signals) { signals.add(it) } } }
                if (job.isActive) {
                    delay(3000)
                    while (true) {
                        // Copying and clearing under one lock puts each scan result into exactly
                        // one batch.
                        val signalsCopy = synchronized(signals) { ArrayList(signals).also { signals.clear() } }
                        emit(signalsCopy)

                        // Once the scan flow has finished, the batch just emitted is the last one
                        // and the loop stops.
                        if (!job.isActive) break
                        delay(3000)
                    }
                }
            }
        }
        // Three empty seeds fix the window size: after batches A and B, the window holds [B, A,
        // empty].
        val resultsOfLastScans = (0..2).map { listOf<UnknownSensor>() }

        val resultsPerScanInFixedTimeInterval: Flow<List<UnknownSensor>> = fixedNumberOfScansFlow
            .map { findUnknownSensors(it) }
            .scan(resultsOfLastScans) { results, newResult -> listOf(newResult) + results.dropLast(1) }
            .drop(1) // drop the initial accumulator value
            .map { it.flatten().distinctBy { it.macAddress } }

        return merge(
            resultsPerScanCancelOnAppearing,
            resultsPerScanInFixedTimeInterval,
        )
            .map { it.sortedBy { -it.rssi } }
            .onStart { emit(listOf()) }
            .distinctUntilChanged()
            .flowOn(dispatcherProvider.computationDispatcher())
    }

    private suspend fun findUnknownSensors(bleScanResults: List<BleGateway.BleScanResult>): List<UnknownSensor> {
        val unknownSensors = bleScanResults.mapNotNull {
            val version = SensorVersion.fromDeviceVersionIdentifier(it.deviceName)
            // Results whose name yields no version or MAC address are dropped here.
            UnknownSensor(macAddress = version?.macAddress ?: return@mapNotNull null, rssi = it.rssi)
        }
        // MAC addresses that match a visible stored sensor are filtered out below.
        val alreadyKnownDevices = database.sensors().findAllVisibleByMacAddresses(unknownSensors.map { it.macAddress })
        return withContext(dispatcherProvider.computationDispatcher()) {
            val sensorMacAddresses = alreadyKnownDevices.map { it.macAddress }
            unknownSensors.filterNot { sensorMacAddresses.contains(it.macAddress) }
        }
    }
}
