package com.landalia.mobile.concretesensors.ble

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

/**
 * Provides methods for subscribing to connection status of particular Sensors.
 */
class SensorConnectionStatusService @Inject constructor(private val sensorConnectionManager: SensorConnectionManager) {

    /**
     * An event is emitted [onStart] and whenever connection status of any Sensor from [sensorUUIDs] changes.
     * The event contains a [Boolean] value and its always opposite than in a previous emission
     */
    fun anyConnecting(sensorUUIDs: List<String>): Flow<Boolean> = merge(
        sensorConnectionManager.initiatedConnections(),
        sensorConnectionManager.completedConnections()
    )
        .filter { it in sensorUUIDs }
        .map { }
        .onStart { emit(Unit) }
        .map { sensorUUIDs.any { sensorConnectionManager.isConnecting(it) } }
        .distinctUntilChanged()

    /**
     * An event is emitted [onStart] and whenever connection status of the Sensor with given [sensorUUID] changes.
     * The event contains new value.
     */
    fun connectionStatus(sensorUUID: String): Flow<ConnectionStatus> {
        val connecting = sensorConnectionManager.initiatedConnections()
            .filter { it == sensorUUID }
            .map { ConnectionStatus.Connecting }

        // Each new progress value yields its own Connected event. A repeat of the same value is
        // dropped further down.
        val connected = sensorConnectionManager.connectionProgress()
            .filter { it.sensorUUID == sensorUUID }
            .map { ConnectionStatus.Connected(it.progress) }

        val notConnected = sensorConnectionManager.completedConnections()
            .filter { it == sensorUUID }
            .map { ConnectionStatus.NotConnected }

        // Evaluated on each collection, when it starts. The first emission
        // is therefore only ever Connecting or NotConnected.
        fun status() = if (sensorConnectionManager.isConnecting(sensorUUID)) {
            ConnectionStatus.Connecting
        } else {
            ConnectionStatus.NotConnected
        }

        // distinctUntilChanged drops a repeated object status, and a Connected whose progress
        // equals the previous one, because Connected compares by progress.
        return merge(connecting, connected, notConnected)
            .onStart { emit(status()) }
            .distinctUntilChanged()
    }

    sealed class ConnectionStatus {
        /** Connection is being established */
        object Connecting : ConnectionStatus()

        /** Not connected */
        object NotConnected : ConnectionStatus()

        /** Connected */
        data class Connected(val progress: Float) : ConnectionStatus()
    }
}
