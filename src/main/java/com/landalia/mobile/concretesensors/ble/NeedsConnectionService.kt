/*
 * Filters the BLE scan stream down to known sensors that should be connected to now. Each scan
 * result passes a chain of checks in order: a version parsed from the advertised device name, a
 * MAC address that is not blacklisted, a visible sensor with that MAC in the database, no sync
 * running, and the sensor's shouldConnectNow flag. The first check that fails turns the result
 * into null, which mapNotNull removes from the stream.
 */
package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.ble.BleGateway.BleScanResult
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.sync.SyncEngine
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import timber.log.Timber

class NeedsConnectionService @Inject constructor(
    private val bleGateway: BleGateway,
    private val database: AppDatabase,
    private val fileSystem: FileSystem,
    private val syncEngine: SyncEngine
) {
    data class NearbySensor(
        val scanResult: BleScanResult,
        val sensorUUID: String,
        val sensorVersion: SensorVersion
    )

    fun sensorsNeedingConnection(): Flow<NearbySensor> =
        bleGateway.scans().mapNotNull { scanResult ->
            needsConnection(scanResult)
        }

    /**
     * Rejections for an unknown version, a running sync or recent data are logged; blacklisted or
     * unknown MAC addresses are dropped silently.
     */
    private suspend fun needsConnection(scanResult: BleScanResult): NearbySensor? {

        val deviceVersionIdentifier = scanResult.deviceName

        val sensorVersion =
            SensorVersion.fromDeviceVersionIdentifier(deviceVersionIdentifier) ?: run {
                Timber.i("$deviceVersionIdentifier: unable to identify version")
                return null
            }

        // The blacklist is fetched anew for every scan result, so changes to it apply to the next
        // advertisement.
        if (fileSystem.sensorBlacklist().blacklist().contains(sensorVersion.macAddress)) {
            return null
        }

        // Find the sensor
        val sensor =
                database.sensorsWithConfig()
                    .findVisibleByMacAddress(sensorVersion.macAddress)
                ?: return null

        // The sync check comes after the database lookup, so sensors that are not in the database
        // are dropped without this log line.
        if (syncEngine.isSyncing()) {
            Timber.i("$deviceVersionIdentifier: not connecting, sync running")
            return null
        }

        return if (sensor.shouldConnectNow) {
            NearbySensor(scanResult, sensor.sensor.uuid, sensorVersion)
        } else {
            Timber.i("$deviceVersionIdentifier: not connecting, already has recent data")
            null
        }
    }
}
