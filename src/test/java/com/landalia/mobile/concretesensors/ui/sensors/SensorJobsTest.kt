package com.landalia.mobile.concretesensors.ui.sensors

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.hardware.Camera
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.landalia.mobile.concretesensors.AppTest
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.StartApp.Companion.screenText
import com.landalia.mobile.concretesensors.StartApp.Companion.settle
import com.landalia.mobile.concretesensors.di.DispatcherModule_ProvideDispatcherProviderFactory
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensor
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensors
import com.landalia.mobile.concretesensors.localstorage.filesystem.ContextFileSystemGateway
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.ui.MainActivity
import com.landalia.mobile.concretesensors.ui.forgetFileProviderRoots
import com.landalia.mobile.concretesensors.ui.onMain
import com.landalia.mobile.concretesensors.ui.shared.barcode.ScanBarcodeFragment
import com.landalia.mobile.concretesensors.ui.shared.barcode.qrFrame
import java.util.Date
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 7 (sensors), 8 (sensor data over BLE) and 9 (sensor links) through the app as it starts, against the backend
 * stand-in, the simulated BLE sensors and the camera (ShadowCamera's preview callback).
 */
class SensorJobsTest : AppTest() {
    private val project = Project(address = "Quay 1", name = "Bridge", dirty = true, downloaded = true)
    private val pour = Pour(name = "Deck", projectUUID = project.uuid, dirty = true)

    @Before
    fun setUp() {
        SimulatedSensors.reset()
        forgetFileProviderRoots()
    }

    /** The project and its pour as the user made them, and [sensors] in the pour. */
    private fun store(vararg sensors: Sensor) = onMain {
        app.database.projects().insert(project)
        app.database.pours().insert(pour)
        sensors.forEach { app.database.sensors().insert(it) }
    }

    /** A sensor of the pour with temperatures (°C) every 30 minutes, as an earlier download left it. */
    private fun withTemperatures(name: String, temperatures: List<Double>): Sensor {
        val sensor = Sensor(name = name, pourUUID = pour.uuid)
        val data = temperatures.flatMap { (it * 100).toInt().let { raw -> listOf((raw shr 8).toByte(), raw.toByte()) } }.toByteArray()
        val files = FileSystem(ContextFileSystemGateway(app, DispatcherModule_ProvideDispatcherProviderFactory.provideDispatcherProvider()))
        return sensor.copy(currentTemperatureDataUrl = onMain { files.sensorStorage().saveSensorTemperatureData(sensor.uuid, data) },
            currentTemperatureSequenceNumbers = IndexSet(1..temperatures.size), initialTemperatureRecordedAt = Date(0),
            lastTemperatureReading = temperatures.last())
    }

    private fun MainActivity.openPour() {
        tapOn("Bridge")
        tapOn("Deck")
    }

    /** Waits (at most 20 s) until the screen or its dialog shows a text holding [text], then taps it. */
    private fun MainActivity.tapOn(text: String, settleMillis: Long = 500) {
        shows(text)
        val view = (dialog?.window?.decorView?.let(::texts).orEmpty() + texts(window.decorView)).first { it.text.contains(text) }
        generateSequence<View>(view) { it.parent as? View }.first { it.isClickable }.performClick()
        settle(settleMillis)
    }

    private fun texts(view: View): List<TextView> = if (!view.isShown) emptyList() else (view as? TextView)?.let(::listOf)
        ?: (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { texts((view as ViewGroup).getChildAt(it)) }

    /** Waits (at most 20 s) until the screen or its dialog shows a text holding [text]. */
    private fun MainActivity.shows(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (shown().none { it.contains(text) }) {
            if (System.currentTimeMillis() > end) throw AssertionError("\"$text\" not in ${shown()}")
            settle(100)
        }
    }

    private fun MainActivity.shown() = screen + dialog?.window?.decorView?.let(::screenText).orEmpty()

    private val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun answer(button: Int) {
        (dialog as AlertDialog).getButton(button).performClick()
        settle(500)
    }

    /** Shows [barcode] to the camera of the scanning screen. */
    private fun MainActivity.scan(barcode: String) {
        val camera = ScanBarcodeFragment::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(fragment) as Camera
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(qrFrame(barcode, size.width, size.height))
        settle(500)
    }

    private fun <T> until(value: suspend () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            onMain { value() }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            settle(200)
        }
    }

    @Test
    fun job7_aSensorIsAddedByScanningItsBarcodeAndFindingItOverBle() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        SimulatedSensors.inRange += SimulatedSensor("945493a1b2c4")
        store(Sensor(name = "Deck south", pourUUID = pour.uuid, macAddress = "945493a1b2c3"))
        val activity = launchLoggedIn()
        activity.openPour()
        activity.findViewById<View>(R.id.fab).performClick()
        settle(500)
        activity.shows("Scan the barcode on the sensor")

        activity.scan("HELLO") // not a sensor's barcode: scanning goes on
        assertEquals(null, dialog)
        activity.scan("945493A1B2C3")
        activity.shows("This sensor is already in pour Deck as Deck south.")
        answer(DialogInterface.BUTTON_NEUTRAL)

        activity.scan("945493A1B2C4") // searched for over BLE, found, and the form opens
        activity.shows("Add sensor")
        activity.shows("TextInputEditText: 945493a1b2c4") // the name: the sensor's identifier
        activity.shows("TextInputEditText: Deck")
        activity.type(R.id.name_edit_text, "")
        activity.tap("Save")
        activity.shows("Required")
        activity.type(R.id.name_edit_text, "Deck north")
        activity.tap("Save", 1000)

        activity.shows("2 sensors")
        assertEquals(R.id.pourDetailsFragment, activity.nav.currentDestination?.id)
        val added = onMain { app.database.sensors().findVisibleByMacAddress("945493a1b2c4") }!!
        assertEquals("Deck north" to pour.uuid, added.name to added.pourUUID)
        until { standIns.backend.find("sensors", added.uuid) }
    }

    @Test
    fun job7_aSensorsDetailsChartItsDataAndItAndAllOfTheProjectsDataAreShared() {
        val sensor = withTemperatures("Deck north", (0 until 48).map { 20.0 + it * 0.5 }).copy(macAddress = "945493a1b2c3")
        store(sensor)
        val activity = launchLoggedIn()
        activity.tapOn("Bridge")

        // All of the project's sensor data, as a zip; first with no app to share it with: the app's own message.
        activity.shows("menu: Share all sensor data")
        activity.tap("Share all sensor data", 2000)
        activity.shows("No app can share this file.")
        answer(DialogInterface.BUTTON_NEUTRAL)
        val shareApp = ComponentName("share.app", "share.app.Share") // an app that shares files is installed
        shadowOf(app.packageManager).addActivityIfNotPresent(shareApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(shareApp,
            IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        activity.shows("menu: Share all sensor data")
        activity.tap("Share all sensor data", 2000)
        val zip = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/zip", zip.type)
        val entries = ZipInputStream(app.contentResolver.openInputStream(zip.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!)
            .use { generateSequence { it.nextEntry?.name }.toList() }
        assertTrue(entries.toString(), entries.any { it.contains("Deck north") })

        activity.tapOn("Deck")
        activity.tapOn("Deck north", 1500)
        activity.shows("Temperature (°F)") // the user's preferences (at the backend) are in °F
        activity.shows("110° F") // 43.5 °C

        // One sensor's data, as CSV files.
        activity.shows("menu: Share sensor data")
        activity.tap("Share sensor data", 2000)
        val csv = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/csv", csv.type)
        val temperatureCsv = csv.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.first()
        assertEquals(49, app.contentResolver.openInputStream(temperatureCsv)!!.reader().readLines().size)
    }

    @Test
    fun job8_aNearbySensorIsDownloadedAndShownInItsCell() {
        val sensor = Sensor(name = "Deck north", pourUUID = pour.uuid, macAddress = "945493a1b2c3")
        SimulatedSensors.inRange += SimulatedSensor("945493a1b2c3")
        store(sensor)
        val activity = launchLoggedIn()
        activity.openPour()

        val stored = until { app.database.sensors().findByUUID(sensor.uuid)!!.takeIf { it.lastConnectionAt != null } }
        assertEquals(IndexSet(1..96), stored.currentTemperatureSequenceNumbers)
        assertEquals(IndexSet(1..24), stored.currentRHSequenceNumbers)
        activity.shows("Strong signal")
        activity.shows("Last connected:")
        val cell = activity.shown().first { it.contains("Last connected:") }
        assertTrue(cell, cell.contains("° F"))

        activity.tapOn("Deck north", 1500) // its details chart the downloaded data, also after a sync with the backend
        activity.shows("Temperature (°F)")
        activity.shows("menu: Share sensor data")
    }

    @Test
    fun job9_sensorsAreLinkedInTheFormThroughSelectSensors() {
        val south = withTemperatures("Deck south", listOf(20.0, 21.0, 22.0, 23.0))
        val west = withTemperatures("Deck west", listOf(20.0, 22.0, 24.0, 26.0))
        store(south, west)
        val activity = launchLoggedIn()
        activity.openPour()
        activity.tapOn("Deck south", 1000)
        activity.tap("Edit", 1000)
        activity.findViewById<View>(R.id.linked_sensors_edit_text).performClick()
        settle(500)
        activity.shows("Deck west")
        settle(2000) // the list as first loaded
        activity.tapOn("Deck west")
        settle(1000)
        assertTrue(texts(activity.window.decorView).filterIsInstance<android.widget.CheckBox>().single().isChecked)
        activity.tap("Done", 1000)
        activity.shows("Deck west")
        activity.tap("Save", 1000)

        val links = until { app.database.sensorLinks().findAll().takeIf { it.size == 2 } }
        assertEquals(setOf(south.uuid to west.uuid, west.uuid to south.uuid), links.map { it.sensorUUID to it.linkedSensorUUID }.toSet())
    }
}
