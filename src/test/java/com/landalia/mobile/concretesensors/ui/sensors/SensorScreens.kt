package com.landalia.mobile.concretesensors.ui.sensors

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.landalia.mobile.concretesensors.ble.GetSensorBleStatusUseCase
import com.landalia.mobile.concretesensors.ble.NeedsConnectionService
import com.landalia.mobile.concretesensors.ble.SamplesCollectionRepository
import com.landalia.mobile.concretesensors.ble.SamplesDataPersister
import com.landalia.mobile.concretesensors.ble.DataCollectionCreator
import com.landalia.mobile.concretesensors.ble.SensorConnection
import com.landalia.mobile.concretesensors.ble.SensorConnectionManager
import com.landalia.mobile.concretesensors.ble.SensorConnectionStatusService
import com.landalia.mobile.concretesensors.ble.SensorRangeStatusService
import com.landalia.mobile.concretesensors.di.BleModule
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.services.AppGraphTest
import com.landalia.mobile.concretesensors.ui.sensors.internal.TimeSeriesService
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sensor screens' view models over the app's own singletons (AppGraph): one project, one pour
 * and the user's preferences stored, as after a sync. View-model work runs on the main looper,
 * which [until] turns.
 */
open class SensorScreens : AppGraphTest() {
    val project = Project(address = "Quay 1", name = "Bridge", dirty = true, downloaded = true)
    val pour = Pour(name = "Deck", projectUUID = project.uuid, dirty = true)
    val timeSeries = TimeSeriesService(db, app.dispatchers, app.fileSystem)

    init {
        runBlocking {
            db.projects().insert(project)
            db.pours().insert(pour)
            db.preferences().insert(Preferences(fahrenheitUnits = false, psiUnits = false, timeZoneIdentifier = "UTC"))
        }
    }

    fun args(vararg values: Pair<String, Any?>) = SavedStateHandle(mapOf(*values))

    /** Turns the main looper until [done], for at most 10 s. */
    fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The first value of [flow] that [accept]s, collected as a screen does (on the main thread). */
    fun <T> await(flow: Flow<T>, accept: (T) -> Boolean = { true }): T {
        var value: Result<T>? = null
        val scope = MainScope()
        scope.launch { value = runCatching { flow.first(accept) } }
        try {
            until { value != null }
        } finally {
            scope.cancel()
        }
        return value!!.getOrThrow()
    }

    /** Collects a view model's effects as its screen does; [next] waits for the next unread one. */
    inner class Effects<T>(flow: Flow<T>) {
        val all = mutableListOf<T>()
        private var read = 0

        init {
            MainScope().launch { flow.collect { all += it } }
        }

        fun next(): T {
            until { all.size > read }
            return all[read++]
        }
    }

    /** A sensor of the pour with temperatures (°C) every 30 minutes from [start]. */
    suspend fun sensorWithTemperatures(name: String, temperatures: List<Double>, start: Date = Date(0), mac: String? = null): Sensor {
        val sensor = Sensor(name = name, pourUUID = pour.uuid, macAddress = mac)
        val data = temperatures.flatMap { (it * 100).toInt().let { raw -> listOf((raw shr 8).toByte(), raw.toByte()) } }.toByteArray()
        val stored = sensor.copy(
            currentTemperatureDataUrl = app.fileSystem.sensorStorage().saveSensorTemperatureData(sensor.uuid, data),
            currentTemperatureSequenceNumbers = IndexSet(1..temperatures.size),
            initialTemperatureRecordedAt = start,
        )
        db.sensors().insert(stored)
        return stored
    }

    /** The app's BLE status of sensors, over the simulated sensors (needs ShadowRxBleClient). */
    fun bleStatus(): GetSensorBleStatusUseCase {
        val ble = BleModule.provideBleGateway(RuntimeEnvironment.getApplication())
        val manager = SensorConnectionManager(
            app.dispatchers,
            NeedsConnectionService(ble, db, app.fileSystem, app.syncEngine),
            SamplesDataPersister.Factory(db, SamplesCollectionRepository(DataCollectionCreator(db), db, app.fileSystem)),
            SensorConnection.Factory(db, app.fileSystem, app.syncEngine),
        )
        return GetSensorBleStatusUseCase(db, SensorConnectionStatusService(manager), SensorRangeStatusService(ble))
    }
}
