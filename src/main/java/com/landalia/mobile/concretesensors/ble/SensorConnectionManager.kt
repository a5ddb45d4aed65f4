/*
 * Runs BLE connections to the sensors that NeedsConnectionService reports, at most two at a time,
 * and publishes each connection's lifecycle as shared flows. manageConnections sends every
 * reported sensor through handleResult, which turns away sensors already connecting or over the
 * limit. Otherwise connect records the UUID and announces it as initiated. It then collects the
 * scan result's connection flow through handleConnection, retrying once, and finally announces
 * completion and forgets the UUID. The connections set is the only state that gates new attempts.
 */
package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.model.DispatcherProvider
import com.polidea.rxandroidble2.exceptions.BleException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.retry
import timber.log.Timber

@Singleton
class SensorConnectionManager @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val needsConnectionService: NeedsConnectionService,
    private val samplesDataPersisterFactory: SamplesDataPersister.Factory,
    private val sensorConnectionFactory: SensorConnection.Factory
) : CoroutineScope {

    companion object {
        /**
         * Used both as the connection limit in handleResult and as the extra buffer size of every
         * event flow below.
         */
        const val MAX_SIMULTANEOUS_CONNECTIONS = 2
    }

    data class ConnectionProgress(val sensorUUID: String, val progress: Float)

    private val connections: MutableSet<String> = LinkedHashSet()
    /**
     * No replay, so events emitted while nobody collects are lost; the buffer with DROP_OLDEST
     * means emit never suspends, and a slow collector loses the oldest events first.
     */
    private val completedConnections: MutableSharedFlow<String> = MutableSharedFlow(
        extraBufferCapacity = MAX_SIMULTANEOUS_CONNECTIONS,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val completedSuccessfulConnections: MutableSharedFlow<String> = MutableSharedFlow(
        extraBufferCapacity = MAX_SIMULTANEOUS_CONNECTIONS,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val inProgressConnections: MutableSharedFlow<String> = MutableSharedFlow(
        extraBufferCapacity = MAX_SIMULTANEOUS_CONNECTIONS,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val connectionProgress: MutableSharedFlow<ConnectionProgress> = MutableSharedFlow(
        extraBufferCapacity = MAX_SIMULTANEOUS_CONNECTIONS,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Only the IO dispatcher is returned; this scope is handed to each SensorConnection in
     * handleConnection.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcherProvider.ioDispatcher()

    fun connectionProgress(): Flow<ConnectionProgress> {
        return connectionProgress.asSharedFlow()
    }

    fun completedConnections(): Flow<String> {
        return completedConnections.asSharedFlow()
    }

    fun completedSuccessfulConnections(): Flow<String> {
        return completedSuccessfulConnections.asSharedFlow()
    }

    fun initiatedConnections(): Flow<String> {
        return inProgressConnections.asSharedFlow()
    }

    fun isConnecting(sensorUUID: String): Boolean {
        return connections.contains(sensorUUID)
    }

    /**
     * Sensors are handled concurrently by flatMapMerge, so one long connection does not block
     * others; a UUID is emitted only when its connection reported success.
     */
    fun manageConnections(): Flow<String> = needsConnectionService
        .sensorsNeedingConnection()
        .flatMapMerge {
            flow {
                if (handleResult(it)) {
                    emit(it.sensorUUID)
                }
            }
        }

    /**
     * Never suspends for long, because the flow drops the oldest progress update instead of
     * waiting.
     */
    suspend fun updateConnectionProgress(sensorUUID: String, progress: Float) {
        connectionProgress.emit(ConnectionProgress(sensorUUID = sensorUUID, progress = progress))
    }

    internal suspend fun handleResult(nearbySensor: NeedsConnectionService.NearbySensor): Boolean {
        val deviceDebugName = nearbySensor.scanResult.deviceName

        // The duplicate check comes first. With A and B connecting, a second A logs already
        // connecting, while C is refused for the limit.
        if (isConnecting(nearbySensor.sensorUUID)) {
            Timber.i("$deviceDebugName: already connecting")
        } else if (connections.size >= MAX_SIMULTANEOUS_CONNECTIONS) {
            Timber.i("$deviceDebugName: not connecting, too many simultaneous connections")
        } else {
            Timber.i("$deviceDebugName: connecting")
            return connect(nearbySensor)
        }
        return false
    }

    private suspend fun connect(nearbySensor: NeedsConnectionService.NearbySensor): Boolean {
        // Added before the initiated event, so isConnecting is already true for collectors that
        // react to it.
        connections.add(nearbySensor.sensorUUID)
        inProgressConnections.emit(nearbySensor.sensorUUID)
        var successful = false
        try {
            // mapLatest cancels a running handleConnection if connect emits a new connection.
            // retry re-collects the whole flow once after any error. catch then swallows a
            // BleException and rethrows anything else. successful keeps the last value
            // handleConnection returned.
            nearbySensor.scanResult.connect()
                .mapLatest { handleConnection(nearbySensor, it) }
                .retry(retries = 1, predicate = {
                    Timber.w("${nearbySensor.scanResult.deviceName}: Retrying after error: $it")
                    true
                })
                .catch {
                    Timber.w("${nearbySensor.scanResult.deviceName}: Connection failed: $it")
                    if (it !is BleException) {
                        throw it
                    }
                }
                .collect { connectionHandled -> successful = connectionHandled }

            if (successful) {
                completedSuccessfulConnections.emit(nearbySensor.sensorUUID)
            }
        } finally {
            // Runs whether the attempt succeeded, failed quietly or threw, so the UUID always
            // frees its slot for a later attempt.
            completedConnections.emit(nearbySensor.sensorUUID)
            connections.remove(nearbySensor.sensorUUID)
        }
        return successful
    }

    internal suspend fun handleConnection(
        nearbySensor: NeedsConnectionService.NearbySensor,
        connection: BleGateway.BleConnection
    ): Boolean {
        // A fresh persister is made for each connection, chosen by the sensor's version.
        val samplesDataPersister = samplesDataPersisterFactory.create(nearbySensor.sensorVersion)
        val sensorConnection = sensorConnectionFactory.create(
            connection,
            samplesDataPersister,
            this,
            nearbySensor.sensorUUID,
            nearbySensor.sensorVersion
        )
        try {
            return sensorConnection.handleConnection()
        } catch (e: Exception) {
            Timber.w("${nearbySensor.scanResult.deviceName}: disconnecting: $e")
            // Only a BleException reaches connect's retry; any other exception is logged and
            // becomes a false result, so it is not retried.
            if (e is BleException) {
                // Rethrowing to trigger reconnect
                throw e
            }
        } finally {
            // Disconnects on every path, including a rethrown BleException before the retry
            // reconnects.
            connection.disconnect()
        }
        return false
    }
}
