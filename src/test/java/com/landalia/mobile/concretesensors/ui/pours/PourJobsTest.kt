/*
 * Runs the pour jobs from the app's start. A project, a pour with one sensor and two mix designs
 * are put on the backend before launch, and a pull to refresh brings them into the app. The test
 * then adds a pour through the date picker and the mix design chooser, edits it and deletes it.
 * Last, it opens the seeded pour's standard report. Screen texts and database rows are checked
 * after each step, and iso is the one timestamp given to every seeded date field.
 */
package com.landalia.mobile.concretesensors.ui.pours

import android.app.DatePickerDialog
import com.landalia.mobile.concretesensors.AppTest
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.services.backendMixDesign
import com.landalia.mobile.concretesensors.pressButton
import com.landalia.mobile.concretesensors.settleUntil
import com.landalia.mobile.concretesensors.shownDialog
import com.landalia.mobile.concretesensors.texts
import com.landalia.mobile.concretesensors.ui.onMain
import java.util.Date
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 6 from the app's start: pours added, edited and deleted, their details, overview and report. */
class PourJobsTest : AppTest() {
    private val iso = "2026-01-01T00:00:00.000Z"

    @Test
    fun poursAreAddedWithDateAndMixDesignEditedDeletedAndReported() {
        // Set before launchLoggedIn, so the app logs in as this user.
        standIns.signIn.currentUser = "pours-user"
        val backend = standIns.backend
        // put returns the stored id, and that id is then listed as one of the mix design's private
        // projects below.
        val projectId = backend.put("projects", mapOf("uuid" to "P-BRIDGE", "name" to "Bridge", "address" to "Pier 2",
            "completed" to false, "deleted" to false, "lastUpdatedAt" to iso, "locallyCreatedAt" to iso))
        backend.put("pours", mapOf("uuid" to "P-DECK", "name" to "Deck", "projectUUID" to "P-BRIDGE", "pourDate" to iso, "deleted" to false))
        backend.put("sensors", mapOf("uuid" to "S-1", "name" to "S1", "pourUUID" to "P-DECK", "deleted" to false))
        backend.put("mix_designs", mapOf("id" to "M1") + backendMixDesign("C30 standard"))
        // The private list holds this project's id, so the chooser offers Site mix here next to
        // the public C30 standard.
        val siteMixId = backend.put("mix_designs", backendMixDesign("Site mix", privateProjectIds = listOf("999", projectId))) // private to two projects

        val activity = launchLoggedIn()
        activity.pullToRefresh()
        settleUntil { "MaterialTextView: Bridge" in activity.screen }
        activity.tap("Bridge", 1000)
        settleUntil { "MaterialTextView: Deck" in activity.screen }
        assertTrue(activity.screen.toString(), activity.screen.any { it.endsWith(": Deck") })

        activity.tap(R.id.fab)
        activity.tap("Save")
        // Saving the empty form marks two fields Required.
        assertEquals(2, activity.screen.count { it.endsWith(": Required") })
        activity.type(R.id.name_edit_text, "Slab")
        activity.tap(R.id.pour_date_edit_text)
        (shownDialog as DatePickerDialog).apply { updateDate(2026, 2, 15) }.pressButton()
        activity.tap(R.id.mix_design_edit_text)
        // The mix designs load after the chooser opens, so the check waits for one of them.
        settleUntil { "MaterialTextView: Site mix" in activity.screen }
        assertTrue(activity.screen.toString(), activity.screen.containsAll(listOf("title: Select mix design", "MaterialTextView: C30 standard", "MaterialTextView: Site mix")))
        activity.tap("Site mix")
        activity.tap("Save", 2000)
        // Found by name among all stored pours; single fails unless exactly one is called Slab.
        val slab = onMain { app.database.pours().findAll() }.single { it.name == "Slab" }
        assertEquals(Date(1773532800000) to siteMixId, slab.pourDate to slab.mixDesignRemoteObjectId) // 2026-03-15 UTC

        activity.tap("Slab", 1000)
        assertTrue(activity.screen.containsAll(listOf("title: Slab", "MaterialTextView: Sensors", "MaterialTextView: Drawings", "MaterialTextView: Details")))
        activity.tap("Edit")
        settleUntil { "TextInputEditText: Slab" in activity.screen } // the form's initial values
        activity.type(R.id.name_edit_text, "Slab 2")
        activity.tap("Save", 1000)
        // Waits for the renamed pour to be written before checking it and the details title.
        settleUntil { onMain { app.database.pours().findByUUID(slab.uuid) }?.name == "Slab 2" }
        assertEquals("Slab 2", onMain { app.database.pours().findByUUID(slab.uuid) }?.name)
        settleUntil { activity.screen.first() == "title: Slab 2" } // the details screen, titled once the stored pour streams back
        assertEquals("title: Slab 2", activity.screen.first())
        activity.tap("Delete pour")
        // The confirm dialog warns that the pour's sensors go with it.
        assertTrue(shownDialog!!.texts.any { it.endsWith("Delete this pour and its sensors?") })
        shownDialog!!.pressButton()
        // Confirming returns to the pours list, which shows Deck and no longer Slab 2.
        assertTrue("MaterialTextView: Deck" in activity.screen && activity.screen.none { it.endsWith("Slab 2") })
        assertEquals(listOf("Deck"), onMain { app.database.pours().streamAllVisibleByProjectUUID("P-BRIDGE").first() }.map { it.name })

        activity.tap("Deck", 1000)
        activity.tap("View standard report")
        settleUntil { activity.screen.first() == "title: Deck-standard-report.pdf" }
        assertEquals("title: Deck-standard-report.pdf", activity.screen.first())
        assertTrue(activity.screen.contains("menu: Share")) // sharing through the FileProvider: PourScreensTest
    }
}
