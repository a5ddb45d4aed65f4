/*
 * Tests the sensor form's view model and the pickers it opens, against the shared pour and project
 * from SensorScreens. Each form test reads the form's effects in order. The first effect is
 * InitialValues, then DrawingAdded when a photo is added, then Finished after save. A test can
 * check the stored sensor, its links and, while a sync loop runs, the backend.
 */
package com.landalia.mobile.concretesensors.ui.sensors

import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectDrawingViewModel
import com.landalia.mobile.concretesensors.ui.sensors.form.SelectPourViewModel
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment.FormType
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormViewModel
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormViewModel.Effect
import com.landalia.mobile.concretesensors.ui.sensors.internal.LinkSensorsUseCase
import com.landalia.mobile.concretesensors.ui.sensors.select.SelectSensorsViewModel
import com.landalia.mobile.concretesensors.ui.shared.Rect
import com.landalia.mobile.concretesensors.ui.shared.Size
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: the sensor form (adding a scanned sensor, editing one) and the pickers it opens. */
@RunWith(RobolectricTestRunner::class)
class SensorFormTest : SensorScreens() {
    /**
     * The same use case the form uses, also called directly in setup to link sensors.
     */
    private val links = LinkSensorsUseCase(db, app.syncEngine)

    /**
     * The form type in the saved state decides whether the form adds a sensor or edits one.
     */
    private fun form(formType: FormType) = SensorFormViewModel(db, links, args("formType" to formType), app.syncEngine)

    @Test
    fun aScannedSensorIsAddedToItsPourAndUploaded() = runBlocking {
        app.logIn()
        // Runs the sync loop in its own coroutine so the upload can happen while the test waits.
        // It is cancelled at the end so it does not outlive the test.
        val sync = CoroutineScope(Dispatchers.IO).launch { app.syncEngine.handleSyncEvents() }
        val form = form(FormType.NewSensor("0011AABB22334455-200", pour.uuid))
        val effects = Effects(form.effects)

        val initial = effects.next() as Effect.InitialValues
        // The expected name is the scanned code's text before '-' in lower case.
        assertEquals("0011aabb22334455", initial.name)
        assertEquals("Deck" to project.uuid, initial.pourName to initial.projectUUID)
        // Neither linking nor a drawing is offered for this new sensor.
        assertFalse(initial.canLink || initial.drawingsAvailable)

        form.save(null, null, null, emptyList(), "Deck east", null, pour.uuid)
        val sensor = db.sensors().findByUUID((effects.next() as Effect.Finished).sensorUUID)!!
        // The same lower-case code is stored as the sensor's LoRa EUI.
        assertEquals("0011aabb22334455", sensor.loraEUI)
        assertTrue(sensor.cs200)
        assertEquals("Deck east", sensor.name)
        // Polls until the running sync has uploaded the sensor to the backend.
        until { app.standIns.backend.find("sensors", sensor.uuid) != null }
        sync.cancel()
    }

    @Test
    fun editingASensorPlacesItOnANewDrawingAndUnlinksIt() = runBlocking {
        val plan = Drawing(height = 300, imageUrl = "plan.jpg", name = "Plan", pourUUID = pour.uuid, width = 400)
        val other = Sensor(name = "Deck south", pourUUID = pour.uuid)
        val sensor = Sensor(name = "Deck north", pourUUID = pour.uuid, drawingUUID = plan.uuid,
            drawingX = 10.0, drawingY = 20.0, drawingHeight = 300.0, drawingWidth = 400.0)
        db.drawings().insert(plan)
        db.sensors().insert(other)
        db.sensors().insert(sensor)
        links(sensor.uuid, listOf(other.uuid))
        val form = form(FormType.ExistingSensor(sensor.uuid))
        val effects = Effects(form.effects)

        val initial = effects.next() as Effect.InitialValues
        // The rect is built from drawingX, drawingY, drawingHeight and drawingWidth, in that
        // order: (10, 20, 300, 400).
        assertEquals(Rect(10.0, 20.0, 300.0, 400.0), initial.drawingRect)
        assertEquals("plan.jpg" to "Deck south", initial.drawingImageUrl to initial.linkedSensorNames)
        assertTrue(initial.canLink && initial.drawingsAvailable)

        // A drawing photo added from the form becomes the pour's next drawing, with the marker in its middle.
        form.drawingPhotoAdded("D2-image.jpg", Size(height = 600.0, width = 800.0), pour.uuid, "D2")
        val added = effects.next() as Effect.DrawingAdded
        // For an 800 by 600 image, the marker sits at x = 800 / 2 = 400 and y = 600 / 2 = 300, and
        // takes the image's height and width.
        assertEquals(Effect.DrawingAdded("D2-image.jpg", Rect(400.0, 300.0, 600.0, 800.0), "D2"), added)
        // The given "D2" becomes the new drawing's uuid.
        assertEquals("Drawing 2", db.drawings().findByUUID("D2")?.name)

        // 7,200,000 ms is two hours after time zero.
        val pourTime = Date(7_200_000)
        // Saving with an empty link list removes the existing link, as the last two checks show
        // from both sensors' sides.
        form.save(added.rect, "D2", "photo.jpg", emptyList(), "Deck north", pourTime, pour.uuid)
        assertEquals(Effect.Finished(sensor.uuid), effects.next())
        val saved = db.sensors().findByUUID(sensor.uuid)!!
        assertEquals(listOf(400.0, 300.0, 600.0, 800.0), listOf(saved.drawingX, saved.drawingY, saved.drawingHeight, saved.drawingWidth))
        assertEquals("D2" to "photo.jpg", saved.drawingUUID to saved.installationImageUrl)
        assertEquals(pourTime, saved.datePoured)
        assertTrue(saved.dirty)
        assertTrue(db.sensorLinks().findAllVisibleBySensorUUID(sensor.uuid).isEmpty())
        assertTrue(db.sensorLinks().findAllVisibleBySensorUUID(other.uuid).isEmpty())
    }

    @Test
    fun thePickersOfferTheFormsChoices() {
        val otherProject = Project(address = "Quay 2", name = "Pier", downloaded = true)
        val otherPour = Pour(name = "Pile cap", projectUUID = otherProject.uuid)
        val plan = Drawing(height = 300, imageUrl = "plan.jpg", name = "Plan", pourUUID = pour.uuid, width = 400)
        val north = Sensor(name = "Deck north", pourUUID = pour.uuid)
        val south = Sensor(name = "Deck south", pourUUID = pour.uuid)
        runBlocking {
            db.projects().insert(otherProject)
            db.pours().insert(otherPour)
            db.drawings().insert(plan)
            // A deleted copy of the plan is stored so the drawing picker can be shown to leave it
            // out.
            db.drawings().insert(plan.copy(uuid = "gone", deleted = true))
            db.sensors().insert(north)
            db.sensors().insert(south)
        }

        val pours = SelectPourViewModel(db, args("projectUUID" to project.uuid)).state
        // Given a projectUUID, the pour picker lists only that project's pour, together with that
        // project.
        assertEquals(SelectPourViewModel.State(listOf(pour), listOf(project)), await(pours) { it.pours.isNotEmpty() })
        // Without arguments, it offers pours from both projects and both projects.
        assertEquals(2, await(SelectPourViewModel(db, args()).state) { it.pours.size > 1 }.projects.size)
        assertEquals(listOf(plan), await(SelectDrawingViewModel(db, args("pourUUID" to pour.uuid)).state) { it.isNotEmpty() })
        val sensors = SelectSensorsViewModel(db, args("pourUUID" to pour.uuid, "excludedSensorUUID" to north.uuid)).state
        // The sensor picker leaves out the excluded sensor and offers only the other sensor in the
        // pour.
        assertEquals(listOf(south), await(sensors) { it.isNotEmpty() })
    }
}
