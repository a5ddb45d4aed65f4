package com.landalia.mobile.concretesensors.ui

import android.app.Application
import android.os.Looper
import com.landalia.mobile.concretesensors.ble.DataCollectionCreator
import com.landalia.mobile.concretesensors.ble.NeedsConnectionService
import com.landalia.mobile.concretesensors.ble.SamplesCollectionRepository
import com.landalia.mobile.concretesensors.ble.SamplesDataPersister
import com.landalia.mobile.concretesensors.ble.SensorConnection
import com.landalia.mobile.concretesensors.ble.SensorConnectionManager
import com.landalia.mobile.concretesensors.ble.SensorConnectionStatusService
import com.landalia.mobile.concretesensors.di.BleModule
import com.landalia.mobile.concretesensors.services.AppGraph
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/**
 * Runs [block] on the main dispatcher, as the screens collect their view models, and turns the main
 * looper (the test's own thread) until it is done.
 */
fun <T> onMain(block: suspend () -> T): T {
    var result: Result<T>? = null
    MainScope().launch { result = runCatching { block() } }
    val deadline = System.currentTimeMillis() + 20_000
    while (result == null) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return result!!.getOrThrow()
}

/** The connection status the list screens show, from the app's BLE classes (installed with ShadowRxBleClient). */
fun AppGraph.connectionStatus(application: Application) = SensorConnectionStatusService(
    SensorConnectionManager(
        dispatchers,
        NeedsConnectionService(BleModule.provideBleGateway(application), database, fileSystem, syncEngine),
        SamplesDataPersister.Factory(database, SamplesCollectionRepository(DataCollectionCreator(database), database, fileSystem)),
        SensorConnection.Factory(database, fileSystem, syncEngine),
    )
)
