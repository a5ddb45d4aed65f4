// Stand-in for the BLE sensors (devices): simulated concrete sensors behind the RxBleClient API of
// rxandroidble 1.12.1. Each sensor advertises as "<version>-<MAC>" while in range, serves the GATT
// services and characteristics of BleService/BleCharacteristic, and answers reads and cursor writes
// from its own state: global config, counts, and temperature/RH/opto samples computed from a
// curing curve over the time since it was activated. ShadowRxBleClient hands this client to the app.
package com.landalia.mobile.concretesensors.host.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.os.ParcelUuid
import com.landalia.mobile.concretesensors.ble.BleCharacteristic
import com.landalia.mobile.concretesensors.ble.BleService
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.RxBleScanResult
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.polidea.rxandroidble2.scan.BackgroundScanner
import com.polidea.rxandroidble2.scan.ScanCallbackType
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanRecord
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.exp
import kotlin.math.roundToInt

/** The sensors around the phone, and the phone's Bluetooth state. */
object SimulatedSensors : RxBleClient() {
    val inRange = CopyOnWriteArrayList<SimulatedSensor>()
    private val stateChanges = PublishSubject.create<State>()
    @Volatile private var currentState = State.READY

    fun setState(state: State) {
        currentState = state
        stateChanges.onNext(state)
    }

    fun reset() {
        inRange.clear()
        setState(State.READY)
    }

    override fun getState() = currentState
    override fun observeStateChanges(): Observable<State> = stateChanges

    /** Every 100 ms (sensors advertise fast), one result per sensor in range, if it advertises a filtered service. */
    override fun scanBleDevices(settings: ScanSettings, vararg filters: ScanFilter): Observable<ScanResult> =
        Observable.interval(0, 100, TimeUnit.MILLISECONDS)
            .takeWhile { currentState == State.READY }
            .flatMapIterable { inRange.takeIf { filters.isEmpty() || filters.any { it.serviceUuid == null || it.serviceUuid == ADVERTISED } } ?: emptyList() }
            .map { ScanResult(it.device, it.rssi, System.nanoTime(), ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES, it.scanRecord) }

    override fun getBleDevice(macAddress: String): RxBleDevice = throw UnsupportedOperationException()
    override fun getBondedDevices(): Set<RxBleDevice> = throw UnsupportedOperationException()
    override fun scanBleDevices(vararg filterServiceUUIDs: UUID): Observable<RxBleScanResult> = throw UnsupportedOperationException()
    override fun getBackgroundScanner(): BackgroundScanner = throw UnsupportedOperationException()
    override fun isScanRuntimePermissionGranted(): Boolean = throw UnsupportedOperationException()
    override fun getRecommendedScanRuntimePermissions(): Array<String> = throw UnsupportedOperationException()

    private val ADVERTISED = ParcelUuid(BleService.dataService.uuid)
}

/** One sensor: [version] as in its firmware (>= 8 sends temperature inside RH records, >= 11 varint-packs temperature and opto). */
class SimulatedSensor(
    val macAddress: String,
    val version: Int = 11,
    var rssi: Int = -60,
    activeHours: Double = 24.0,
    val temperatureIntervalSeconds: Int = 900,
    val rhIntervalSeconds: Int = 3600,
    val temperatureSamplesCount: Long = 2880,
) {
    val name = "%02d-%s".format(version, macAddress)
    var activatedAt = System.currentTimeMillis() - (activeHours * HOUR).toLong()
    var lightResetsCount = 0
    var watchdogResetsCount = 0
    /** Reads of this characteristic lose the link, as when the sensor leaves range mid-download. */
    var linkLostOn: BleCharacteristic? = null
    @Volatile var connected = false
    /** The cursors the app wrote, in order. */
    val cursorWrites = CopyOnWriteArrayList<Pair<BleCharacteristic, Long>>()

    private val positions = HashMap<BleCharacteristic, Int>()

    /** Lets [hours] more of the sensor's life pass. */
    fun age(hours: Double) {
        activatedAt -= (hours * HOUR).toLong()
    }

    private val elapsedSeconds get() = (System.currentTimeMillis() - activatedAt) / 1000

    // Temperature is sampled at its own interval up to temperatureSamplesCount samples, then (before
    // version 8) at the RH interval; from version 8 on it then only travels inside the RH records.
    private val phaseOne get() = temperatureSamplesCount * temperatureIntervalSeconds
    private fun temperatureCount(): Long = elapsedSeconds.let {
        if (it < phaseOne) it / temperatureIntervalSeconds
        else temperatureSamplesCount + if (version < 8) (it - phaseOne) / rhIntervalSeconds else 0
    }
    private fun temperatureTime(i: Long) =
        if (i <= temperatureSamplesCount) i * temperatureIntervalSeconds else phaseOne + (i - temperatureSamplesCount) * rhIntervalSeconds
    private fun rhCount() = elapsedSeconds / rhIntervalSeconds
    private fun optoCount() = elapsedSeconds / OPTO_SECONDS

    /** Hydration heat: 20 °C, peaking at 45 °C after 18 h and cooling back; RH from 100 % down towards 92 %, in 0.01 units. */
    private fun temperature(seconds: Long) = (seconds / 3600.0 / 18).let { (2000 + 2500 * it * exp(1 - it)).roundToInt() }
    private fun rh(seconds: Long) = (10000 - 800 * (1 - exp(-seconds / 3600.0 / 48))).roundToInt()
    /** Light falls off to the dark level once the sensor is covered by concrete. */
    private fun opto(seconds: Long) = 5 + (800 * exp(-seconds / 1800.0)).roundToInt()

    private fun values(characteristic: BleCharacteristic, i: Long): List<Int> = when (characteristic) {
        BleCharacteristic.temperatureData -> listOf(temperature(temperatureTime(i)))
        BleCharacteristic.rhData -> (i * rhIntervalSeconds).let { if (version >= 8) listOf(rh(it), temperature(it)) else listOf(rh(it)) }
        else -> listOf(opto(i * OPTO_SECONDS))
    }

    private fun count(characteristic: BleCharacteristic) = when (characteristic) {
        BleCharacteristic.temperatureData -> temperatureCount()
        BleCharacteristic.rhData -> rhCount()
        else -> optoCount()
    }

    @Synchronized
    internal fun read(characteristic: BleCharacteristic): ByteArray {
        if (characteristic == linkLostOn) throw BleDisconnectedException(macAddress, 8)
        return when (characteristic) {
            BleCharacteristic.globalConfig -> nextChunk(characteristic, globalConfig())
            BleCharacteristic.counts -> bytes {
                writeInt(temperatureCount().toInt()); writeInt(rhCount().toInt()); writeInt(optoCount().toInt())
                writeByte(lightResetsCount); writeShort(watchdogResetsCount); writeInt((elapsedSeconds / 1800).toInt())
            }
            BleCharacteristic.temperatureData, BleCharacteristic.rhData, BleCharacteristic.optoData -> samplesChunk(characteristic)
            else -> throw BleCharacteristicNotFoundException(characteristic.uuid)
        }
    }

    @Synchronized
    internal fun write(characteristic: BleCharacteristic, value: ByteArray) {
        val data = CURSORS[characteristic] ?: throw BleCharacteristicNotFoundException(characteristic.uuid)
        val cursor = value.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }
        cursorWrites += characteristic to cursor
        positions[data] = cursor.toInt()
    }

    /** Up to 20 bytes (the default ATT payload) from the cursor on; empty once all is sent. */
    private fun samplesChunk(characteristic: BleCharacteristic): ByteArray {
        val from = positions[characteristic] ?: 0
        val total = count(characteristic)
        val varint = version >= 11 && characteristic != BleCharacteristic.rhData
        val out = ByteArrayOutputStream()
        var i = from
        var last = 0
        while (i < total) {
            val values = values(characteristic, i + 1L)
            val encoded = if (varint) varint(values[0] - last) else bytes { values.forEach { writeShort(it) } }
            if (out.size() + encoded.size > 20) break
            out.write(encoded)
            last = values[0]
            i++
        }
        positions[characteristic] = i
        return out.toByteArray()
    }

    private fun nextChunk(characteristic: BleCharacteristic, all: ByteArray): ByteArray {
        val from = positions[characteristic] ?: 0
        positions[characteristic] = minOf(all.size, from + 20)
        return all.copyOfRange(from, minOf(all.size, from + 20))
    }

    /** 37 bytes: rates, cycle counts and check times, opto and light settings, sample capacity, type. */
    private fun globalConfig() = bytes {
        writeShort(1000); writeShort(100) // advertising rate, fast rate (ms)
        writeByte(1); writeShort(60) // first-run sleep cycles, time (s)
        writeByte(1); writeShort(temperatureIntervalSeconds) // temperature cycles, check time
        writeShort(rhIntervalSeconds); writeByte(1) // RH check time, cycles
        writeShort(OPTO_SECONDS); writeByte(3) // opto check frequency, in-package light checks
        writeBoolean(true); writeByte(2) // reset on light detection, generation
        writeShort(300); writeByte(4) // in-package opto frequency, waiting-for-pour dark checks
        writeShort(40); writeShort(60); writeByte(2) // in-package / reset dark thresholds, reset light checks
        writeByte(version); writeByte(4) // advertisement identifier, tx power
        writeInt(temperatureSamplesCount.toInt()); writeInt(optoCount().toInt()); writeByte(85)
    }

    @Synchronized
    internal fun connect() {
        positions.clear()
        connected = true
    }

    internal val scanRecord: ScanRecord = proxy(ScanRecord::class.java) { method, _ ->
        when (method) {
            "getDeviceName" -> name
            "getServiceUuids" -> listOf(ParcelUuid(BleService.dataService.uuid))
            else -> throw UnsupportedOperationException(method)
        }
    }

    internal val device: RxBleDevice = proxy(RxBleDevice::class.java) { method, _ ->
        when (method) {
            "getName" -> name
            "establishConnection" -> Observable.create<RxBleConnection> { emitter ->
                if (this !in SimulatedSensors.inRange) {
                    emitter.tryOnError(BleDisconnectedException(macAddress, 133))
                } else {
                    connect()
                    emitter.setCancellable { connected = false }
                    emitter.onNext(connection)
                }
            }
            else -> throw UnsupportedOperationException(method)
        }
    }

    private val connection: RxBleConnection = proxy(RxBleConnection::class.java) { method, args ->
        when (method) {
            "discoverServices" -> Single.just(RxBleDeviceServices(listOf(
                service(BleService.stateService, BleCharacteristic.globalConfig, BleCharacteristic.counts),
                service(BleService.dataService, BleCharacteristic.optoData, BleCharacteristic.optoCursor,
                    BleCharacteristic.temperatureData, BleCharacteristic.temperatureCursor,
                    BleCharacteristic.rhData, BleCharacteristic.rhCursor)
            )))
            "readCharacteristic" -> Single.fromCallable { read(BleCharacteristic(args[0] as UUID)) }
            "writeCharacteristic" -> Single.fromCallable { write(BleCharacteristic(args[0] as UUID), args[1] as ByteArray); args[1] as ByteArray }
            else -> throw UnsupportedOperationException(method)
        }
    }

    private companion object {
        const val HOUR = 3_600_000.0
        const val OPTO_SECONDS = 900
        val CURSORS = mapOf(
            BleCharacteristic.optoCursor to BleCharacteristic.optoData,
            BleCharacteristic.temperatureCursor to BleCharacteristic.temperatureData,
            BleCharacteristic.rhCursor to BleCharacteristic.rhData
        )

        fun service(service: BleService, vararg characteristics: BleCharacteristic) =
            BluetoothGattService(service.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                characteristics.forEach {
                    addCharacteristic(BluetoothGattCharacteristic(it.uuid,
                        BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE,
                        BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE))
                }
            }

        fun bytes(write: DataOutputStream.() -> Unit): ByteArray =
            ByteArrayOutputStream().also { DataOutputStream(it).use(write) }.toByteArray()

        /** ZigZag, then 7 bits a byte, low bits first. */
        fun varint(delta: Int): ByteArray {
            var v = (delta shl 1) xor (delta shr 31)
            val out = ByteArrayOutputStream()
            while (v > 0x7F) {
                out.write((v and 0x7F) or 0x80)
                v = v ushr 7
            }
            out.write(v)
            return out.toByteArray()
        }

        /** The interface members the app calls; Object's own members answer as for any object. */
        @Suppress("UNCHECKED_CAST")
        fun <T> proxy(type: Class<T>, call: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                when (method.name) {
                    "toString" -> "${type.simpleName}@${System.identityHashCode(self)}"
                    "hashCode" -> System.identityHashCode(self)
                    "equals" -> self === args[0]
                    else -> call(method.name, args ?: emptyArray())
                }
            } as T
    }
}
