/*
 * Drives MainActivity through the projects screens by tapping labels and typing into fields, then
 * checks three things: the rendered `screen` lines, the local database and `standIns.backend`.
 * Each test first sets `standIns.signIn.currentUser` and then calls launchLoggedIn, so that user
 * owns the session. `screen` is a list of "Type: text" strings. The list checks drop its first
 * entry (the title) and its last three, then keep only the text after ": ". `settleUntil` waits
 * for background work such as syncs and generation before each assertion reads the screen.
 */
package com.landalia.mobile.concretesensors.ui.projects

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import com.landalia.mobile.concretesensors.AppTest
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.StartApp.Companion.settle
import com.landalia.mobile.concretesensors.pressButton
import com.landalia.mobile.concretesensors.settleUntil
import com.landalia.mobile.concretesensors.shownDialog
import com.landalia.mobile.concretesensors.texts
import com.landalia.mobile.concretesensors.services.logInAtSignIn
import com.landalia.mobile.concretesensors.ui.MainActivity
import com.landalia.mobile.concretesensors.ui.onMain
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Another app that handles [intent] (a mail app, the share sheet). */
internal fun installHandlerOf(intent: Intent) = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    .addResolveInfoForIntent(intent, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Handler" } })

/** Jobs 4 and 5 from the app's start: the projects list, form, details and sample project; inviting, joining and leaving. */
class ProjectJobsTest : AppTest() {

    // Reads every project on the main thread and returns the one with this name. `single` throws
    // if no project has the name and also throws if two do, so a test fails loudly on duplicates.
    private fun projectNamed(name: String) = onMain { app.database.projects().findAll() }.single { it.name == name }

    // Covers one project's whole life: created with no network, uploaded on refresh, renamed, then
    // completed so it moves from Active to Archived.
    @Test
    fun projectsAreAddedOfflineRefreshedEditedAndArchived() {
        standIns.signIn.currentUser = "projects-user"
        val activity = launchLoggedIn()
        // Keeps the current network info so it can be restored later. Setting the active network
        // to null makes the app see no connection while the project is added.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)

        activity.tap("Add project")
        activity.tap("Save")
        // Saving the empty form leaves the form open and shows one "Required" error per empty
        // field.
        assertEquals(listOf("title: Add project", "menu: Save", "ActionMenuItemView: Save", "AppCompatTextView: Required", "AppCompatTextView: Required"), activity.screen)
        activity.type(R.id.name_edit_text, "Tower")
        activity.type(R.id.address_edit_text, "Quay 1")
        activity.tap("Save", 2000)
        assertEquals(listOf("Active", "Tower"), activity.screen.drop(1).dropLast(3).map { it.substringAfter(": ") }) // shown offline
        // A project saved offline has no remote id until a sync uploads it.
        assertEquals(null, projectNamed("Tower").remoteObjectId)

        // Online again, a pull to refresh uploads the project and brings one added on the web.
        standIns.backend.put("projects", mapOf("uuid" to "WEB-PROJECT", "name" to "Bridge", "address" to "Pier 2",
            "completed" to false, "deleted" to false, "lastUpdatedAt" to "2026-01-01T00:00:00.000Z", "locallyCreatedAt" to "2026-01-01T00:00:00.000Z"))
        // Restoring the saved network info lets the pull to refresh reach the backend.
        connectivity.setActiveNetworkInfo(network)
        activity.pullToRefresh()
        settleUntil { "MaterialTextView: Bridge" in activity.screen }
        // The list shows Bridge before Tower even though Tower was added first, so it is ordered
        // by name rather than by insertion.
        assertEquals(listOf("Active", "Bridge", "Tower"), activity.screen.drop(1).dropLast(3).map { it.substringAfter(": ") })
        val tower = projectNamed("Tower")
        // The backend record is found by the local uuid and carries the address typed while
        // offline, which proves the refresh uploaded it.
        assertEquals("Quay 1", standIns.backend.find("projects", tower.uuid)?.get("address"))

        activity.tap("Tower", 1000)
        assertTrue(activity.screen.containsAll(listOf("title: Tower", "MaterialTextView: Pours", "MaterialTextView: Gateways")))
        activity.tap("Edit")
        // The edit form is prefilled with the stored name and address. The filter keeps only the
        // title and the text fields.
        assertEquals(listOf("title: Edit project", "Tower", "Quay 1"), activity.screen.filter { it.startsWith("title") || it.startsWith("TextInputEditText") }.map { it.removePrefix("TextInputEditText: ") })
        activity.type(R.id.name_edit_text, "Tower B")
        activity.tap("Save", 1000)
        assertEquals("title: Tower B", activity.screen.first())
        activity.tap("Mark as completed", 1000)
        // Completing the project closes the details screen, so the test waits until the list title
        // is back on top.
        settleUntil { activity.screen.first() == "title: Projects" } // the list's title, once the details screen has gone
        // The completed project now appears under Archived, and Bridge stays alone under Active.
        assertEquals(listOf("title: Projects", "MaterialTextView: Active", "MaterialTextView: Bridge", "MaterialTextView: Archived", "MaterialTextView: Tower B"), activity.screen.dropLast(3))
        assertTrue(projectNamed("Tower B").completed)
    }

    // Generates the sample project from the list screen, then checks its pours, its sensors' data
    // files and its drawing images on disk.
    @Test
    fun theSampleProjectIsGeneratedWithItsDataAndDrawings() {
        standIns.signIn.currentUser = "sample-user"
        val activity = launchLoggedIn()
        activity.tap("Generate sample project")
        // Generation can take long, so the wait is raised to 30 seconds.
        settleUntil(30_000) { "MaterialTextView: Sample project" in activity.screen }
        assertEquals(listOf("Active", "Sample project"), activity.screen.drop(1).dropLast(3).map { it.substringAfter(": ") })
        activity.tap("Sample project", 1000)
        settleUntil { "MaterialTextView: Sample pour 5" in activity.screen }
        // The five sample pours are shown in number order, 1 to 5.
        assertEquals((1..5).map { "Sample pour $it" }, activity.screen.map { it.substringAfter(": ") }.filter { it.startsWith("Sample pour") })

        val db = app.database
        // Sensors and links can still be arriving after the project is shown, so the test waits
        // for all 10 sensors and both links.
        settleUntil(30_000) { onMain { db.sensorLinks().findAll() }.size == 2 && onMain { db.sensors().findAll() }.size == 10 }
        val sensors = onMain { db.sensors().findAll() }.toList()
        assertEquals(10, sensors.size)
        // Every sample sensor's data file holds as many readings as its sequence numbers (all "1-n").
        for (sensor in sensors) {
            // Each file's length is twice its last sequence number, so every reading takes two
            // bytes; a last number of 48, for example, means a 96-byte file.
            assertEquals(2L * sensor.currentTemperatureSequenceNumbers!!.last!!, File(app.filesDir, sensor.currentTemperatureDataUrl!!).length())
            assertEquals(2L * sensor.currentRHSequenceNumbers!!.last!!, File(app.filesDir, sensor.currentRHDataUrl!!).length())
        }
        val drawings = onMain { db.drawings().findAll() }.toList()
        assertEquals(4, drawings.size)
        val image = app.assets.open("Sample Data/drawing_1/drawing1.jpg").readBytes()
        // Every drawing stores a byte-for-byte copy of the packaged drawing asset.
        assertTrue(drawings.all { File(app.filesDir, it.imageUrl).readBytes().contentEquals(image) })
    }

    // Alice creates and shares a project. Bob opens the link as a deep link and joins, then meets
    // the already-joined and invalid-link dialogs, then leaves.
    @Test
    fun anInvitationLinkJoinsTheProjectForAnotherUserWhoCanLeaveIt() {
        standIns.signIn.currentUser = "alice"
        val alice = launchLoggedIn()
        alice.tap("Add project")
        alice.type(R.id.name_edit_text, "Tower")
        alice.type(R.id.address_edit_text, "Quay 1")
        alice.tap("Save", 3000)
        alice.tap("Tower", 1000)

        // Without a mail app the link is offered for copying.
        alice.tap("Invite collaborator", 2000)
        // No app handles mailto yet, so inviting shows a dialog. Pressing its button puts the link
        // on the clipboard.
        assertEquals(listOf("Invite collaborator", "The invitation link can be copied and shared."), shownDialog!!.texts.take(2))
        shownDialog!!.pressButton()
        val link = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // The link itself is the failure message, so a wrong link is printed.
        assertTrue(link, link.startsWith("https://join.acme-app.example?uuid="))
        // With one, the invitation goes out by mail.
        installHandlerOf(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
        alice.tap("Invite collaborator", 2000)
        // With a mail handler installed, inviting starts an activity; `nextStartedActivity`
        // returns the intent that was sent.
        val email = shadowOf(alice).nextStartedActivity
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Join the project Tower: https://join.acme-app.example?uuid="))

        // Alice is logged out and her activity finished before Bob becomes the signed-in user.
        onMain { alice.authenticationService.logOut() }
        alice.finish()
        standIns.signIn.currentUser = "bob"
        // Builds a fresh MainActivity with an ACTION_VIEW intent for the given link, runs it
        // through setup and settles for 3000.
        fun open(link: String) = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get().also { settle(3000) }
        // Opens the instructions link first and logs Bob in from the sign-in screen, so the
        // invitation link is opened in a logged-in session.
        onMain { (open("concrete://instructions")).authenticationService.logInAtSignIn() }

        val bob = open(link)
        settleUntil { "MaterialTextView: Tower" in bob.screen }
        assertEquals(listOf("Active", "Tower"), bob.screen.drop(1).dropLast(3).map { it.substringAfter(": ") })
        // A project joined by invitation is stored as downloaded.
        assertTrue(projectNamed("Tower").downloaded)

        open(link)
        // Opening the same link a second time shows the already-joined dialog instead of joining
        // again.
        assertEquals(listOf("Already joined", "You are already a collaborator on this project."), shownDialog!!.texts.take(2))
        shownDialog!!.pressButton()
        // Keeps everything up to the first '=' and swaps the code for one that matches no
        // invitation.
        open(link.substringBefore('=') + "=NO-SUCH-CODE")
        assertEquals(listOf("Invalid invitation", "This invitation is not valid."), shownDialog!!.texts.take(2))
        shownDialog!!.pressButton()

        bob.tap("Tower", 1000)
        bob.tap("Leave project")
        assertTrue(shownDialog!!.texts.any { it.endsWith("Leave this project?") })
        // Confirming the leave dialog removes the project, and the list falls back to its empty
        // message.
        shownDialog!!.pressButton(settleMillis = 3000)
        settleUntil { "MaterialTextView: No projects yet" in bob.screen }
        assertTrue(bob.screen.toString(), "MaterialTextView: No projects yet" in bob.screen)
        bob.pullToRefresh() // the backend no longer counts bob as a member: nothing comes back
        assertTrue(bob.screen.toString(), "MaterialTextView: No projects yet" in bob.screen)
        // No project row remains locally after the refresh.
        assertFalse(onMain { app.database.projects().findAll() }.any())
    }
}
