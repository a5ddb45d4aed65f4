package com.landalia.mobile.concretesensors.ui

import android.app.Application
import com.landalia.mobile.concretesensors.ble.DataCollectionCreator
import com.landalia.mobile.concretesensors.ble.NeedsConnectionService
import com.landalia.mobile.concretesensors.ble.SamplesCollectionRepository
import com.landalia.mobile.concretesensors.ble.SamplesDataPersister
import com.landalia.mobile.concretesensors.ble.SensorConnection
import com.landalia.mobile.concretesensors.ble.SensorConnectionManager
import com.landalia.mobile.concretesensors.ble.SensorConnectionStatusService
import com.landalia.mobile.concretesensors.di.BleModule
import com.landalia.mobile.concretesensors.services.AppGraph

/** The connection status the list screens show, from the app's BLE classes (installed with ShadowRxBleClient). */
fun AppGraph.connectionStatus(application: Application) = SensorConnectionStatusService(
    SensorConnectionManager(
        dispatchers,
        NeedsConnectionService(BleModule.provideBleGateway(application), database, fileSystem, syncEngine),
        SamplesDataPersister.Factory(database, SamplesCollectionRepository(DataCollectionCreator(database), database, fileSystem)),
        SensorConnection.Factory(database, fileSystem, syncEngine),
    )
)

/**
 * FileProvider keeps its roots in a static cache across tests, each of which has its own data dir, and a provider that
 * an app test (AppRunner) installed keeps its own: forget them.
 */
fun forgetFileProviderRoots() {
    androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    val context = org.robolectric.RuntimeEnvironment.getApplication()
    val authority = "${context.packageName}.file_provider"
    context.contentResolver.acquireContentProviderClient(authority)?.localContentProvider
        ?.attachInfo(context, context.packageManager.resolveContentProvider(authority, 0))
}
