/*
 * Tests the settings screens' view models directly against the real database, the app's sync
 * engine, the key-value store, the file system and the simulated BLE client installed by
 * ShadowRxBleClient. Work that must keep running, such as handling sync events and scanning, runs
 * on a background scope that is cancelled after each test. Each test reads a view model's state or
 * effects with first on the main thread, waiting for the value it expects instead of a fixed
 * delay. The tests cover alert and unit edits and their sync, the sample project and terms state,
 * the diagnostics zip for the support email, and the unknown nearby sensors list.
 */
package com.landalia.mobile.concretesensors.ui.settings

import com.landalia.mobile.concretesensors.ble.BleService
import com.landalia.mobile.concretesensors.di.BleModule
import com.landalia.mobile.concretesensors.host.ble.ShadowRxBleClient
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensor
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensors
import com.landalia.mobile.concretesensors.model.AlertType
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.services.AppGraphTest
import com.landalia.mobile.concretesensors.ui.forgetFileProviderRoots
import com.landalia.mobile.concretesensors.ui.onMain
import com.landalia.mobile.concretesensors.ui.shared.IntentHandler
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 13 (and the settings side of job 8): the settings screens' view models against the real database and stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRxBleClient::class], instrumentedPackages = ["com.polidea.rxandroidble2"])
class SettingsScreensTest : AppGraphTest() {
    /**
     * Runs the sync handler and the BLE scan on Dispatchers.Default so they do not block the test
     * thread.
     */
    private val background = CoroutineScope(Dispatchers.Default)

    @After
    fun stopBackground() = background.cancel() // before AppGraphTest closes the app

    @Test
    fun eachAlertAndUnitSettingChangesItsOwnFieldAndIsSynced() {
        // Starts from Fahrenheit, psi and UTC. The unchanged psiUnits in the expected row shows
        // that each edit touches only its own field.
        val stored = Preferences(fahrenheitUnits = true, psiUnits = true, timeZoneIdentifier = "UTC")
        runBlocking { app.logIn(); db.preferences().insert(stored) }
        // handleSyncEvents keeps running until the scope is cancelled, so triggerSync below has a
        // handler to act on.
        background.launch { app.syncEngine.handleSyncEvents() }
        val alerts = AlertSettingsViewModel(db, app.syncEngine)
        val units = TimeZoneUnitsViewModel(db, app.syncEngine)
        // Runs one edit on the main thread, then waits until the streamed preferences row
        // satisfies done and returns that row. The !! assumes the stream emits a stored row, which
        // the insert above provides.
        fun change(edit: () -> Unit, done: (Preferences) -> Boolean) = onMain { edit(); db.preferences().streamPreferences().first { done(it!!) }!! }

        change({ alerts.updateAlertEnabled(AlertType.RH, false) }) { !it.rhAlerts }
        change({ alerts.updateAlertThreshold(AlertType.MAX_TEMPERATURE, 150) }) { it.maxTemperatureAlertThreshold == 150 }
        change({ units.updateFahrenheitUnits(false) }) { !it.fahrenheitUnits }
        val edited = change({ units.updateTimeZoneIdentifier("Europe/Paris") }) { it.timeZoneIdentifier == "Europe/Paris" }
        // The expected row is the stored one with the four edits, marked dirty, with lastUpdatedAt
        // taken from the result. The update sets that time itself, so it cannot be known in
        // advance.
        assertEquals(stored.copy(rhAlerts = false, maxTemperatureAlertThreshold = 150, fahrenheitUnits = false,
            timeZoneIdentifier = "Europe/Paris", dirty = true, lastUpdatedAt = edited.lastUpdatedAt), edited)
        assertEquals(edited, onMain { alerts.state.first { it == edited } })

        units.triggerSync()
        // Polls every 20 ms until the backend row shows the new zone. Only then is the RH field
        // checked, so both come from the same upload.
        onMain { while (app.standIns.backend.find("preferences", stored.uuid)?.get("timeZone") != "Europe/Paris") delay(20) }
        assertEquals(false, app.standIns.backend.find("preferences", stored.uuid)?.get("rhAlerts"))
    }

    @Test
    fun settingsOfferTheSampleProjectUntilOneExistsAndTheAcceptedTerms() {
        app.keyValueStore.termsAndConditionsCountryCode = "US"
        val project = Project(address = "Quay 1", name = "Bridge")
        val pour = Pour(name = "Deck", projectUUID = project.uuid)
        // A project with a pour but no sensor is expected to give sampleProjectExists false.
        runBlocking { db.projects().insert(project); db.pours().insert(pour) }
        val viewModel = SettingsViewModel(db, app.keyValueStore)
        // Waits for a non-null country code, so a first state read before the store answers does
        // not fail the assertion.
        assertEquals(SettingsViewModel.State(false, "US"), onMain { viewModel.state.first { it.termsAndConditionsCountryCode != null } })
        // Adding a sensor to that pour is what turns sampleProjectExists to true in this setup.
        runBlocking { db.sensors().insert(Sensor(name = "Sample", pourUUID = pour.uuid, macAddress = "945493001001")) }
        assertEquals(SettingsViewModel.State(true, "US"), onMain { viewModel.state.first { it.sampleProjectExists } })
        for (page in listOf("how-it-works", "legal-info", "regulatory-info")) {
            // Each information page must exist in the assets and have content.
            assertFalse(context.assets.open("$page.html").use { it.readBytes() }.isEmpty())
        }
    }

    @Test
    fun theSupportEmailAttachesTheDatabaseTheLogFilesAndTheSettings() {
        File(context.filesDir, "log.txt").writeText("[2024-01-01T00:00:00Z] started\n")
        // Two log files are written, the current one and an older one. The zip must carry both,
        // each under the diagnostics folder.
        File(context.filesDir, "log.txt.1").writeText("[2023-12-31T00:00:00Z] older\n")
        // Takes only the first effect. The cast below fails if that effect is not Loaded.
        val effect = onMain { ComposeSupportEmailViewModel(db, app.fileSystem, app.keyValueStore).effects.first() }
        val loaded = effect as ComposeSupportEmailViewModel.Effect.Loaded
        assertEquals(app.keyValueStore.deviceIdentifier, loaded.deviceIdentifier)
        ZipFile(loaded.diagnosticsFile).use { zip ->
            assertEquals(setOf("diagnostics/app.db", "diagnostics/log.txt", "diagnostics/log.txt.1", "diagnostics/key-value.txt"),
                zip.entries().toList().map { it.name }.toSet())
            assertEquals("[2024-01-01T00:00:00Z] started\n", zip.getInputStream(zip.getEntry("diagnostics/log.txt")).reader().readText())
            // The key-value dump begins with the device identifier line, which matches the one in
            // the effect.
            assertEquals("deviceIdentifier=${loaded.deviceIdentifier}",
                zip.getInputStream(zip.getEntry("diagnostics/key-value.txt")).reader().readLines().first())
        }
        forgetFileProviderRoots()
        // The diagnostics file must map to a content URI through the app's file provider.
        assertEquals("content", IntentHandler(context).getUriForFile(loaded.diagnosticsFile).scheme)
    }

    @Test
    fun unknownNearbySensorsAreListedAndAddingOneNeedsAPour() {
        SimulatedSensors.reset()
        // This sensor is in range but not in the database, so it must be listed with its signal
        // strength of -80.
        SimulatedSensors.inRange += SimulatedSensor("945493ffee01", version = 8, rssi = -80)
        val ble = BleModule.provideBleGateway(context)
        // The scan runs on the background scope for the whole test and is cancelled in
        // stopBackground.
        background.launch { ble.startLeScan(BleService.dataService) }
        val viewModel = UnknownNearbySensorsViewModel(db, FindUnknownNearbySensorsUseCase(ble, db, app.dispatchers))

        // The first value of State is hasPours, false here because the database has no pour yet.
        assertEquals(UnknownNearbySensorsViewModel.State(false, listOf(UnknownSensor("945493ffee01", -80))),
            onMain { viewModel.state.first { it.sensors.isNotEmpty() } })
        val project = Project(address = "Quay 1", name = "Bridge")
        // Inserting a project with a pour is enough for the state to report hasPours, while the
        // sensor stays listed.
        runBlocking { db.projects().insert(project); db.pours().insert(Pour(name = "Deck", projectUUID = project.uuid)) }
        assertEquals(true, onMain { viewModel.state.first { it.hasPours } }.hasPours)
    }
}
