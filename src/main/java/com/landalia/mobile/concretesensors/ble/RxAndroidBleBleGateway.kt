/*
 * Connects the RxAndroidBle library to the coroutine-based BleGateway. startLeScan watches the
 * adapter state. While the state is READY it scans for one service UUID, and it restarts the chain
 * five seconds after any error. Each result that has a name is pushed into a shared flow, which
 * scans() exposes. startLeScan suspends for as long as that collection runs, so scans() only
 * receives results while a caller keeps it running. Each result can connect(), which gives a
 * connection for service discovery and reads and writes; disconnect() ends that connection through
 * a subject shared with connect().
 */
package com.landalia.mobile.concretesensors.ble

import android.os.ParcelUuid
import com.landalia.mobile.concretesensors.ble.BleGateway.BleScanResult
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.Timeout
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class RxAndroidBleBleGateway(private val rxBleClient: RxBleClient): BleGateway {

    data class BleScanResultImpl(
        override val deviceName: String,
        override val rssi: Int,
        private val rxBleDevice: RxBleDevice
    ) : BleGateway.BleScanResult {
        /**
         * The subject is created once per connect() call, not once per collection. Every
         * connection emitted by this flow therefore shares it, and disconnect() on any of them
         * completes the connection through takeUntil, which ends the flow. The connection attempt
         * times out after 10 seconds.
         */
        @OptIn(ExperimentalCoroutinesApi::class)
        override fun connect(): Flow<BleGateway.BleConnection> {
            val autoConnect = false
            val terminateConnection = PublishSubject.create<Unit>()
            val connectionObservable = rxBleDevice.establishConnection(autoConnect, Timeout(10, TimeUnit.SECONDS))
                .takeUntil(terminateConnection)
                .toFlowable(BackpressureStrategy.BUFFER)

            return connectionObservable.asFlow()
                .map { BleConnectionImpl(deviceName, terminateConnection, it) }
        }

    }

    data class BleConnectionImpl(
        override val deviceName: String,
        private val disconnectTrigger: PublishSubject<Unit>,
        private val rxBleConnection: RxBleConnection
    ) : BleGateway.BleConnection {
        /**
         * Fires the takeUntil set up in connect(), which drops the underlying connection and
         * completes that connect() flow.
         */
        override fun disconnect() {
            disconnectTrigger.onNext(Unit)
        }

        override suspend fun discoverServices(): BleServices =
            rxBleConnection.discoverServices().await().bluetoothGattServices
                .let { gattServices ->
                    val discoveredServices = gattServices.map { BleService(it.uuid) }
                    // Characteristics from all services are flattened into one list, so the
                    // service each one belongs to is not kept.
                    val discoveredCharacteristics = gattServices
                        .flatMap { it.characteristics }
                        .map { BleCharacteristic(it.uuid) }

                    BleServices(discoveredCharacteristics, discoveredServices)
                }

        override suspend fun readCharacteristic(characteristic: BleCharacteristic): CharacteristicValue =
            rxBleConnection.readCharacteristic(characteristic.uuid)
                .await()

        override suspend fun writeCharacteristic(
            characteristic: BleCharacteristic,
            data: CharacteristicValue
        ) {
            rxBleConnection.writeCharacteristic(characteristic.uuid, data).await()
        }
    }

    /**
     * Ten extra slots with DROP_OLDEST mean tryEmit never fails. A slow collector loses the oldest
     * results first, and results emitted while nobody collects are discarded.
     */
    private val scans = MutableSharedFlow<BleScanResult>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun scans(): Flow<BleScanResult> {
        return scans.asSharedFlow()
    }

    /**
     * The current state is emitted first so that scanning starts without waiting for a change.
     * transformLatest cancels the running scan whenever a new state arrives; for example, going
     * from READY to any other state stops the scan.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun startLeScan(service: BleService) {
        rxBleClient.observeStateChanges()
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .onStart { emit(rxBleClient.state) }
            .transformLatest { state -> emitAll(handleStateChange(state, service.uuid)) }

            // Make sure the flow never stops. Log the exception in case it throws regularly
            .retryWhen { cause, _ ->
                Timber.w(cause)
                // After a failure the whole chain is subscribed again. This re-reads the adapter
                // state and restarts the scan if the state is READY.
                delay(5000L)
                // Returning true retries after every error, with no limit on the number of
                // attempts.
                true
            }
            .catch { cause ->
                Timber.w(cause)
            }
            .collect { scanResult ->
                handleScanResult(scanResult)
            }
    }

    private fun handleStateChange(
        state: RxBleClient.State,
        serviceUUID: UUID,
    ): Flow<ScanResult> {
        // Any state other than READY scans nothing until the next state change.
        return if (state != RxBleClient.State.READY) {
            emptyFlow()
        } else {
            val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()

            val scanFilter = ScanFilter.Builder()
                .setServiceUuid(ParcelUuid(serviceUUID))
                .build()

            rxBleClient.scanBleDevices(scanSettings, scanFilter)
                .toFlowable(BackpressureStrategy.BUFFER)
                .asFlow()
        }
    }

    /**
     * Results are only emitted when either the cached device name or the advertised name is
     * present; results with neither are dropped.
     */
    private fun handleScanResult(scanResult: ScanResult) {
        // Fall back to the advertised name when the device has no cached name
        val name = scanResult.bleDevice.name ?: scanResult.scanRecord.deviceName
        if (name != null) {
            scans.tryEmit(
                BleScanResultImpl(
                    rssi = scanResult.rssi,
                    deviceName = name,
                    rxBleDevice = scanResult.bleDevice
                )
            )
        }
    }
}
