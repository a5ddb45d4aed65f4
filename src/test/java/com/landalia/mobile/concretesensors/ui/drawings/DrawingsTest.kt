/*
 * Tests the drawing screens against the app graph from AppGraphTest. The first test drives the
 * list, details and form view models in turn over one database and sync engine, and after each
 * synced step it checks both the local rows and what the server holds. The second test lays out a
 * DrawingPhotoView at a fixed size, gives it a drawing and one sensor status, and dispatches taps
 * to see which sensor its listener reports. Both tests share a BLE status use case built from the
 * app's own database, file system and sync engine. Both also need the project and pour rows
 * inserted before any row that references them.
 */
package com.landalia.mobile.concretesensors.ui.drawings

import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import com.landalia.mobile.concretesensors.ble.DataCollectionCreator
import com.landalia.mobile.concretesensors.ble.GetSensorBleStatusUseCase
import com.landalia.mobile.concretesensors.ble.NeedsConnectionService
import com.landalia.mobile.concretesensors.ble.SamplesCollectionRepository
import com.landalia.mobile.concretesensors.ble.SamplesDataPersister
import com.landalia.mobile.concretesensors.ble.SensorConnection
import com.landalia.mobile.concretesensors.ble.SensorConnectionManager
import com.landalia.mobile.concretesensors.ble.SensorConnectionStatusService
import com.landalia.mobile.concretesensors.ble.SensorRangeStatusService
import com.landalia.mobile.concretesensors.di.BleModule
import com.landalia.mobile.concretesensors.host.ble.ShadowRxBleClient
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.services.AppGraphTest
import com.landalia.mobile.concretesensors.services.handleSyncEvents
import com.landalia.mobile.concretesensors.ui.onMain
import com.landalia.mobile.concretesensors.services.synced
import com.landalia.mobile.concretesensors.ui.shared.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job 11 (drawings): a drawing added from the add-photo result, its details with the sensors placed on it,
 * renamed and deleted, through the view models over the Room database, synced with the backend stand-in;
 * and a tap on a sensor's pin in the drawing view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRxBleClient::class], instrumentedPackages = ["com.polidea.rxandroidble2"])
class DrawingsTest : AppGraphTest() {
    /**
     * Starts when the test instance is built, so sync events are handled for the whole of each
     * test; stopSyncEvents cancels it after each test.
     */
    private val syncEvents = app.handleSyncEvents()
    private val bleGateway = BleModule.provideBleGateway(context)
    /**
     * Wires the sensor BLE status chain from the app's parts. The connection manager's services
     * and factories all share db, the file system and the sync engine, and the range service reads
     * the same gateway. The details view model takes the whole use case, and the tap test invokes
     * it with a sensor uuid and takes the first status of the flow.
     */
    private val bleStatus = GetSensorBleStatusUseCase(db, SensorConnectionStatusService(SensorConnectionManager(
        app.dispatchers,
        NeedsConnectionService(bleGateway, db, app.fileSystem, app.syncEngine),
        SamplesDataPersister.Factory(db, SamplesCollectionRepository(DataCollectionCreator(db), db, app.fileSystem)),
        SensorConnection.Factory(db, app.fileSystem, app.syncEngine),
    )), SensorRangeStatusService(bleGateway))
    /**
     * Inserted before pour in each test, since pour carries its uuid.
     */
    private val project = Project(address = "Main St", name = "Tower")
    private val pour = Pour(name = "Slab", projectUUID = project.uuid)

    @After
    fun stopSyncEvents() = syncEvents.cancel() // before AppGraphTest closes the app

    @Test
    fun aDrawingIsAddedShownWithItsSensorsRenamedAndDeleted() = onMain<Unit> {
        // Logged in before any synced step, because the server.find checks below read what those
        // steps pushed.
        app.logIn()
        db.projects().insert(project)
        db.pours().insert(pour)
        db.preferences().insert(Preferences(fahrenheitUnits = false, psiUnits = false, timeZoneIdentifier = "UTC"))
        // The photo as AddPhotoViewModel saved it: named after the uuid the result carries
        app.fileSystem.drawingStorage().saveDrawingImage("P1", byteArrayOf(1, 2, 3))
        // This view model reads the pour under "pour_uuid", while the details and form view models
        // below read the drawing under "drawingUUID".
        val list = DrawingsListViewModel(db, SavedStateHandle(mapOf("pour_uuid" to pour.uuid)), app.syncEngine)
        // The last argument becomes the drawing's uuid. The size's doubles come back as whole
        // numbers, width 40 and height 30, checked next. synced returns only after the sync engine
        // has run, so the server already has the row.
        app.synced { list.addDrawing(pour.uuid, "P1-image.jpg", Size(height = 30.0, width = 40.0), "P1") }
        // Waits past the empty first emission. single() fails if the pour shows anything but this
        // one drawing.
        val drawing = list.state.first { it.isNotEmpty() }.single()
        // No name is passed to addDrawing, so "Drawing 1" is the name the view model gives to the
        // pour's first drawing.
        assertEquals(listOf("P1", "Drawing 1", 40, 30), listOf(drawing.uuid, drawing.name, drawing.width, drawing.height))
        assertEquals("Drawing 1", server.find("drawings", "P1")?.get("name"))

        // Created before any sensor is placed, so its first non-null state has no sensors.
        val details = DrawingDetailsViewModel(db, bleStatus, SavedStateHandle(mapOf("drawingUUID" to "P1")), app.syncEngine)
        assertEquals(emptyList<Any>(), details.state.filterNotNull().first().sensors)
        // Two sensors are placed on P1, plus one in the same pour with no drawingUUID that the
        // details must leave out.
        val placed = listOf("North", "East").map {
            Sensor(name = it, pourUUID = pour.uuid, drawingUUID = "P1", drawingX = 10.0, drawingY = 5.0, drawingWidth = 40.0, drawingHeight = 30.0)
        }
        (placed + Sensor(name = "Elsewhere", pourUUID = pour.uuid)).forEach { db.sensors().insert(it) }
        // Waits for the state that holds both placed sensors; a third would mean the unplaced
        // sensor leaked in.
        val shown = details.state.filterNotNull().first { it.sensors.size == 2 }
        // North was inserted first but East is listed first, so the details order sensors by name.
        assertEquals(listOf("East", "North"), shown.sensors.map { it.sensorWithConfig.sensor.name })

        val form = DrawingFormViewModel(db, SavedStateHandle(mapOf("drawingUUID" to "P1")), app.syncEngine)
        // The form's first effect carries the drawing's current name.
        assertEquals(DrawingFormViewModel.Effect.InitialValues("Drawing 1"), form.effects.first())
        app.synced { form.save("Level 1") }
        assertEquals(DrawingFormViewModel.Effect.Finished, form.effects.first())
        assertEquals("Level 1", server.find("drawings", "P1")?.get("name"))

        // Deleting marks the drawing deleted on the server and takes it off each sensor placed on
        // it, both in the database and on the server.
        app.synced { details.deleteDrawing() }
        assertEquals(DrawingDetailsViewModel.Effect.Finished, details.effects.first())
        assertEquals(true, server.find("drawings", "P1")?.get("deleted"))
        assertNull(db.sensors().findByUUID(placed[0].uuid)?.drawingUUID)
        assertNull(server.find("sensors", placed[0].uuid)!!["drawingUUID"])
        // Suspends until the list drops the deleted drawing.
        list.state.first { it.isEmpty() }
    }

    @Test
    fun tappingASensorsPinOnTheDrawingPicksThatSensor() = onMain<Unit> {
        // The drawing was recorded at 2000 x 1500; Glide shows its image at another size.
        RuntimeEnvironment.getApplication().openFileOutput("D-image.jpg", 0).use {
            // A 400 x 300 image is written under the drawing's imageUrl in the app's files. It is
            // a fifth of the recorded 2000 x 1500 and has the same 4:3 shape.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val drawing = Drawing(uuid = "D", height = 1500, imageUrl = "D-image.jpg", name = "Plan", pourUUID = pour.uuid, width = 2000)
        // The pin sits at 20 of 40 across and 15 of 30 down, the drawing's centre.
        val sensor = Sensor(name = "Centre", pourUUID = pour.uuid, drawingUUID = "D", drawingX = 20.0, drawingY = 15.0, drawingWidth = 40.0, drawingHeight = 30.0)
        db.projects().insert(project)
        db.pours().insert(pour)
        db.sensors().insert(sensor)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The view gets a parent, then is measured and laid out by hand at 1000 x 750, again 4:3.
        // The centre point therefore lands at (500, 375) in the view.
        val view = DrawingPhotoView(activity).also { FrameLayout(activity).addView(it) }
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 750)
        view.setDrawingAndSensors(drawing, listOf(bleStatus(sensor.uuid).first()))
        // Polls in 10 ms steps on the IO dispatcher until the image load sets the drawable.
        while (view.drawable == null) withContext(Dispatchers.IO) { Thread.sleep(10) }
        val picked = mutableListOf<String?>()
        // A tap that hits no pin reaches the listener as null and is recorded as null.
        view.listener = { picked += it?.sensorWithConfig?.sensor?.name }
        // The pin's icon stands over its point, the drawing's centre: tap into the icon, then far from it.
        for (y in listOf(345f, 600f)) {
            // A down and an up 50 ms apart at one point make a tap. At y 345 the tap is 30 px
            // above the point, inside the icon; at y 600 it is 225 px below it.
            val time = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 500f, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 500f, y, 0))
            // Advances the main looper clock by a second so delayed tap callbacks run before the
            // next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // One entry per tap, in tap order: the icon hit, then the miss.
        assertEquals(listOf("Centre", null), picked)
    }
}
