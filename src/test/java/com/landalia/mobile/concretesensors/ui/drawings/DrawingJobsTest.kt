/*
 * UI tests for a pour's drawings: openDrawings seeds a new project, pour and sensor and navigates
 * to the Drawings tab, addDrawing goes from the add button through the photo choice and a gallery
 * pick to the add dialog, and tapImage turns fractions of a 400 × 300 drawing into view
 * coordinates. The fields pour and sensor are set by openDrawings, so drawings() and the sensor
 * lookups work only after it. The decoder shadow is installed for the photos that are picked.
 */
package com.landalia.mobile.concretesensors.ui.drawings

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.landalia.mobile.concretesensors.AppTest
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.StartApp.Companion.settle
import com.landalia.mobile.concretesensors.host.ShadowImageDecoderSdk35
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.ui.MainActivity
import com.landalia.mobile.concretesensors.message
import com.landalia.mobile.concretesensors.pressButton
import com.landalia.mobile.concretesensors.settleUntil
import com.landalia.mobile.concretesensors.shownDialog
import com.landalia.mobile.concretesensors.shows
import com.landalia.mobile.concretesensors.ui.onMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Job 11: drawings added from a photo in a pour's Drawings tab, shown with the sensors placed on them, renamed, deleted. */
@Config(shadows = [ShadowImageDecoderSdk35::class])
class DrawingJobsTest : AppTest() {
    private lateinit var pour: Pour
    private lateinit var sensor: Sensor

    /**
     * Deleted drawings stay as rows, so they are filtered out and only the ones still shown are
     * counted.
     */
    private fun drawings() = onMain { app.database.drawings().findAll().filter { it.pourUUID == pour.uuid && !it.deleted } }

    /** Opens the pour of a new project [projectName] (the backend stand-in keeps the class's earlier ones) and its Drawings tab. */
    private fun openDrawings(projectName: String): MainActivity {
        val activity = launchLoggedIn()
        val project = Project(address = "Quay 1", name = projectName, downloaded = true, dirty = true)
        pour = Pour(name = "Slab", projectUUID = project.uuid, dirty = true)
        sensor = Sensor(name = "North", pourUUID = pour.uuid, dirty = true)
        onMain { app.database.projects().insert(project); app.database.pours().insert(pour); app.database.sensors().insert(sensor) }
        settle(500)
        activity.tapWhenShown(projectName)
        activity.tapWhenShown("Slab")
        activity.tapWhenShown("Drawings")
        return activity
    }

    /** Adds a drawing from a photo picked in the gallery. */
    private fun MainActivity.addDrawing(width: Int, height: Int) {
        // The add button belongs to the single drawings list among the pour screen's child
        // fragments.
        fragment.childFragmentManager.fragments.filterIsInstance<DrawingsListFragment>().single().requireView().findViewById<View>(R.id.fab).performClick()
        settle(300)
        (shownDialog as AlertDialog).listView.run { performItemClick(getChildAt(0), 0, 0) } // "Use existing photo" (no camera app here)
        // The picked photo's size becomes the drawing's width and height, as checked after adding.
        pickInGallery(width, height)
        val before = drawings().size
        shownDialog!!.findViewById<View>(R.id.add_button)!!.performClick()
        // Waits for the new row rather than a fixed time, then settles so the list shows it.
        settleUntil { drawings().size != before }
        settle(500)
    }

    /** Taps the shown 400 x 300 drawing (fitted into [R.id.image_view]) at the fractions [fx], [fy] of it, [dy] px lower, once it shows. */
    private fun MainActivity.tapImage(fx: Float, fy: Float, dy: Float = 0f) {
        val view = fragment.requireView().findViewById<ImageView>(R.id.image_view)
        settleUntil { view.drawable != null }
        // Fit-center scale: with an 800 × 900 view, min(800/400, 900/300) = 2, so the drawing
        // fills 800 × 600, centred.
        val scale = minOf(view.width / 400f, view.height / 300f)
        // In that example fx = 0.25 gives x = 400 + (0.25 − 0.5) × 400 × 2 = 200, and fy = 0.25
        // gives y = 450 − 150 = 300.
        val x = view.width / 2f + (fx - 0.5f) * 400 * scale
        val y = view.height / 2f + (fy - 0.5f) * 300 * scale + dy
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle(1000)
    }

    @Test
    fun drawingsAreAddedFromPhotosShownRenamedAndDeleted() {
        val activity = openDrawings("Tower")
        activity.addDrawing(400, 300)
        activity.addDrawing(200, 100)
        assertTrue(activity.screen.toString(), activity.shows("Drawing 1", "Drawing 2"))
        // Default names are numbered in the order added, so sorting by name lines them up with the
        // two sizes.
        val drawings = drawings().sortedBy { it.name }
        assertEquals(listOf(400 to 300, 200 to 100), drawings.map { it.width to it.height })
        assertTrue(settleUntil { drawings.all { server.find("drawings", it.uuid) != null } })

        activity.tapWhenShown("Drawing 1")
        assertEquals(R.id.drawingDetailsFragment, activity.nav.currentDestination?.id)
        assertTrue(activity.shows("Drawing 1"))
        activity.tap("Edit")
        // A blank name is rejected with "Required" and nothing is saved.
        activity.type(R.id.name_edit_text, " ")
        activity.tap("Save")
        assertTrue(activity.shows("Required"))
        activity.type(R.id.name_edit_text, "Level 1")
        activity.tap("Save", 1000)
        assertTrue(activity.screen.toString(), activity.shows("Level 1"))
        assertTrue(settleUntil { server.find("drawings", drawings[0].uuid)?.get("name") == "Level 1" })

        activity.tap("Delete drawing")
        assertEquals("Delete this drawing?", (shownDialog as AlertDialog).message)
        shownDialog!!.pressButton()
        // Deleting returns to the pour's details.
        assertEquals(R.id.pourDetailsFragment, activity.nav.currentDestination?.id)
        assertTrue(activity.shows("Drawing 2") && !activity.shows("Level 1"))
        assertTrue(settleUntil { server.find("drawings", drawings[0].uuid)?.get("deleted") == true })
    }

    @Test
    fun aSensorIsPlacedOnADrawingAndFoundThereByItsPin() {
        val activity = openDrawings("Bridge")
        activity.addDrawing(400, 300)
        val drawing = drawings().single()
        activity.tapWhenShown("Sensors")
        activity.tapWhenShown("North")
        activity.tap("Edit")
        activity.tapWhenShown("Set location")
        assertEquals(R.id.selectDrawingFragment, activity.nav.currentDestination?.id)
        activity.tapWhenShown("Drawing 1") // the location picker opens on it
        // A quarter of 400 × 300 should store the point (100, 75) in drawing coordinates.
        activity.tapImage(0.25f, 0.25f)
        activity.tap("Done")
        activity.tap("Save", 1000)
        val placed = onMain { app.database.sensors().findByUUID(sensor.uuid)!! }
        assertEquals(drawing.uuid, placed.drawingUUID)
        // Rounding to the nearest 5 absorbs pixel rounding in the tap: for example 99.6 / 5 =
        // 19.92 rounds to 20, giving 100.
        assertEquals(listOf(100.0, 75.0), listOf(placed.drawingX!!, placed.drawingY!!).map { Math.round(it / 5) * 5.0 })
        assertTrue(settleUntil { server.find("sensors", sensor.uuid)?.get("drawingUUID") == drawing.uuid })

        activity.onSupportNavigateUp() // from the sensor's details back to its pour
        settle(500)
        activity.tapWhenShown("Drawings")
        activity.tapWhenShown("Drawing 1")
        // The sensor's name shows only after its pin is tapped.
        assertTrue(!activity.shows("North"))
        // Tapping 20 px above the point hits the pin's icon, which is drawn above the point it
        // marks.
        activity.tapImage(0.25f, 0.25f, -20f) // into the pin's icon, which stands over its point
        assertTrue(activity.screen.toString(), activity.shows("North"))
    }
}
