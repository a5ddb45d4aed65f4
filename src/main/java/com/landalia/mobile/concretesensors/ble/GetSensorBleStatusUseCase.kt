/*
 * Streams a live BLE status for one sensor by folding its connection and radio-range events into a
 * single SensorWithBleStatus value. The database row for the UUID drives the pipeline: null rows
 * are dropped, and each new row cancels the previous inner stream and starts again from a
 * disconnected state with no signal. Connection and range events are merged and accumulated with
 * scan, so each event yields an updated copy of the previous status.
 */
package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

class GetSensorBleStatusUseCase @Inject constructor(
    private val database: AppDatabase,
    private val sensorConnectionStatusService: SensorConnectionStatusService,
    private val sensorRangeStatusService: SensorRangeStatusService
) {

    /**
     * The returned flow only emits once the database holds a row for sensorUUID; until then
     * filterNotNull holds it back.
     */
    operator fun invoke(sensorUUID: String): Flow<SensorWithBleStatus> = database.sensorsWithConfig()
        .streamByUUID(sensorUUID)
        .filterNotNull()
        .transformLatest { sensor ->

            val sensorWithBleStatus = SensorWithBleStatus(
                connected = false,
                rssi = null,
                progress = null,
                sensorWithConfig = sensor
            )

            // Sensor connected when it is either connecting or connected
            val connectionStatus =
                sensorConnectionStatusService.connectionStatus(sensor.sensorUUID)

            // If the device identifier is null, the rangeStatus stream will be empty
            val sensorRange = sensor.sensor.deviceVersionIdentifier?.let {
                sensorRangeStatusService.rangeStatus(it)
            } ?: emptyFlow()

            // scan emits the disconnected seed first, so collectors get a value before any event
            // arrives, and each later event changes only its own fields. For example, InRange with
            // rssi -60 after Connected keeps connected true and the progress while setting rssi to
            // -60. Any event of another type leaves the status unchanged.
            val combinedStream = merge(connectionStatus, sensorRange)
                .scan(sensorWithBleStatus) { acc: SensorWithBleStatus, status ->
                    when (status) {
                        is SensorConnectionStatusService.ConnectionStatus -> when (status) {
                            is SensorConnectionStatusService.ConnectionStatus.Connected -> acc.copy(
                                connected = true,
                                progress = status.progress
                            )
                            is SensorConnectionStatusService.ConnectionStatus.Connecting -> acc.copy(
                                connected = true,
                                progress = null
                            )
                            is SensorConnectionStatusService.ConnectionStatus.NotConnected -> acc.copy(
                                connected = false,
                                progress = null
                            )
                        }
                        is SensorRangeStatusService.RangeStatus -> when (status) {
                            is SensorRangeStatusService.RangeStatus.InRange -> acc.copy(rssi = status.rssi)
                            is SensorRangeStatusService.RangeStatus.NotInRange -> acc.copy(rssi = null)
                        }
                        else -> acc
                    }
                }

            // emitAll suspends until the merged stream ends or transformLatest cancels it because
            // the sensor row changed; the accumulated status is then dropped and the new row
            // starts again from the seed.
            emitAll(combinedStream)
        }
}
