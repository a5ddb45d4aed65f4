package com.landalia.mobile.concretesensors.ui.sensors

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.landalia.mobile.concretesensors.AppTest
import com.landalia.mobile.concretesensors.pressButton
import com.landalia.mobile.concretesensors.screen
import com.landalia.mobile.concretesensors.settleUntil
import com.landalia.mobile.concretesensors.settleUntilNotNull
import com.landalia.mobile.concretesensors.shownDialog
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.StartApp.Companion.settle
import com.landalia.mobile.concretesensors.di.DispatcherModule_ProvideDispatcherProviderFactory
import com.landalia.mobile.concretesensors.host.ShadowImageDecoderSdk35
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
import java.util.Date
import java.util.zip.ZipInputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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

    /**
     * Waits (at most 20 s) until the screen or its dialog shows a text holding [text], then taps it: the view showing
     * just [text] if one does (not the "Sensor updated" banner naming the same sensor).
     */
    private fun MainActivity.tapOn(text: String, settleMillis: Long = 500) {
        shows(text)
        val views = (shownDialog?.window?.decorView?.let(::shownViews).orEmpty() + shownViews(window.decorView)).filterIsInstance<TextView>()
        clickable(views.firstOrNull { it.text.toString() == text } ?: views.first { it.text.contains(text) }).performClick()
        settle(settleMillis)
    }

    /** Waits (at most 20 s) until the screen or its dialog shows a text holding [text]. */
    private fun MainActivity.shows(text: String) {
        if (!settleUntil { shown().any { it.contains(text) } }) throw AssertionError("\"$text\" not in ${shown()}")
    }

    private fun MainActivity.shown() = screen + shownDialog?.screen.orEmpty()

    private fun answer(button: Int) = shownDialog!!.pressButton(button, 500)

    private fun <T : Any> until(value: suspend () -> T?): T = checkNotNull(settleUntilNotNull(30_000) { onMain { value() } }) { "timed out" }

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
        assertEquals(null, shownDialog)
        activity.scan("945493A1B2C3")
        activity.shows("This sensor is already in pour Deck as Deck south.")
        answer(DialogInterface.BUTTON_NEUTRAL)
        activity.scan("945493A1B2C3")
        shownDialog!!.onBackPressed() // back acknowledges it too
        settle(300)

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
    @Config(shadows = [ShadowImageDecoderSdk35::class])
    fun job7_aSensorsDetailsChartItsDataItAndTheProjectsDataAreSharedItsPhotoIsSetAndItIsDeleted() {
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

        // The installation photo: taken with the camera app, deleted, then one picked in the gallery, replaced by another.
        activity.tap("Edit", 1000)
        val camera = ComponentName("camera.app", "camera.app.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.addPhoto("Take photo")
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        app.contentResolver.openOutputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { photo(40, 30, it) }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        activity.shows("Delete photo")
        activity.tap("Delete photo")
        activity.shows("Delete the installation photo?")
        answer(DialogInterface.BUTTON_POSITIVE)
        activity.addPhoto("Use existing photo")
        activity.pickInGallery(60, 40)
        shownDialog!!.findViewById<View>(R.id.replace_button).performClick()
        activity.pickInGallery(80, 60)
        shownDialog!!.findViewById<View>(R.id.add_button).performClick()
        activity.shows("View photo")
        activity.tap("Save", 1000)
        assertEquals(R.id.sensorDetailsFragment, activity.nav.currentDestination?.id)
        activity.shows("title: Deck north") // the details show no photo
        until { standIns.backend.find("sensors", sensor.uuid)?.get("installationImageUrl") }
        // The photo as the backend sends it back: the one the gallery gave last.
        val photo = until { app.database.sensors().findByUUID(sensor.uuid)!!.installationImageUrl?.takeIf { it.endsWith("-installation-image.jpg") } }
        assertEquals(80 to 60, ImageIO.read(app.getFileStreamPath(photo))?.let { it.width to it.height })

        // Deleting the sensor (confirmed) leaves its pour's list, locally and at the backend.
        activity.tap("Delete sensor")
        activity.shows("Delete this sensor?")
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(R.id.pourDetailsFragment, activity.nav.currentDestination?.id)
        until { activity.shown().takeIf { shown -> shown.none { it.contains("Deck north") } } }
        until { standIns.backend.find("sensors", sensor.uuid)?.takeIf { it["deleted"] == true } }
        until { Unit.takeIf { app.database.sensors().findByUUID(sensor.uuid) == null } } // its row goes once the backend has it deleted
    }

    /** Opens the form's add-photo dialog and chooses [action] in it. */
    private fun MainActivity.addPhoto(action: String) {
        findViewById<View>(R.id.add_photo_button).performClick()
        settle(500)
        val list = (shownDialog as AlertDialog).listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == action }
        list.performItemClick(list.getChildAt(position), position, 0)
        settle(500)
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
    fun job9_sensorsAreLinkedThroughSelectSensorsAndTheLinksDetailsChartThem() {
        // Sensors in range, 24 and 12 hours into their curing: the app downloads their data over BLE and uploads it.
        val south = Sensor(name = "Deck south", pourUUID = pour.uuid, macAddress = "945493a1b2c5")
        val west = Sensor(name = "Deck west", pourUUID = pour.uuid, macAddress = "945493a1b2c6")
        SimulatedSensors.inRange += listOf(SimulatedSensor("945493a1b2c5"), SimulatedSensor("945493a1b2c6", activeHours = 12.0))
        store(south, west)
        val activity = launchLoggedIn()
        activity.openPour()
        until { app.database.sensors().findAllVisibleByPourUUID(pour.uuid).takeIf { all -> all.all { it.lastConnectionAt != null } } }
        activity.tapOn("Deck south", 1000)
        activity.tap("Edit", 1000)
        assertTrue(settleUntil { activity.findViewById<View>(R.id.linked_sensors_edit_text)?.isShown == true }) // once the form knows it can link
        activity.tap(R.id.linked_sensors_edit_text)
        activity.shows("Deck west")
        settle(2000) // the list as first loaded
        activity.tapOn("Deck west")
        settle(1000)
        assertTrue(shownViews(activity.window.decorView).filterIsInstance<android.widget.CheckBox>().single().isChecked)
        // A new sensor in the pour keeps the selection made.
        onMain { app.database.sensors().insert(Sensor(name = "Deck east", pourUUID = pour.uuid, macAddress = "945493a1b2c7")) }
        activity.shows("Deck east")
        assertEquals(1, shownViews(activity.window.decorView).filterIsInstance<android.widget.CheckBox>().count { it.isChecked })
        activity.tap("Done", 1000)
        activity.shows("Deck west")
        activity.tap("Save", 1000)

        val links = until { app.database.sensorLinks().findAll().takeIf { it.size == 2 } }
        assertEquals(setOf(south.uuid to west.uuid, west.uuid to south.uuid), links.map { it.sensorUUID to it.linkedSensorUUID }.toSet())

        // The sensors leave range with their data downloaded. The pour's Links tab lists the pair once (its
        // differentials there: SensorLinksTest); the link's details chart the two sensors' temperatures.
        SimulatedSensors.inRange.clear()
        until { activity.nav.currentDestination?.id?.takeIf { it == R.id.sensorDetailsFragment } } // the form closed
        activity.onSupportNavigateUp()
        settle(500)
        activity.tapOn("Links")
        activity.shows("Deck south and Deck west")
        activity.tapOn("Deck south and Deck west", 1500)
        activity.shows("title: Deck south and Deck west")
        activity.shows("Temperatures (°F)")
        activity.shows("Temperature differential (°F)")
        activity.shows("Latest: ")
        activity.tapOn("Comparative curing", 1500)
        activity.shows("Temperature (°F)") // no strength to compare without a mix design
        assertFalse(activity.shown().any { it.contains("Strength") || it.contains("Temperatures (") })
        activity.tapOn("Last connected", 1500) // a sensor's cell opens its details
        assertEquals(R.id.sensorDetailsFragment, activity.nav.currentDestination?.id)
    }
}
