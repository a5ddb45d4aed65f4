/*
 * Drives the logged-in app through the settings screens and the support email. It checks what the
 * screens show, what lands in the local database and the backend held by standIns, and which
 * intents the activity starts. The first test edits alerts, units and time zone, then visits each
 * information page and the unknown nearby sensors list. The second taps Email us first with no app
 * that can send mail, then with one. Both tests start from launchLoggedIn and end by logging out.
 * The private helpers drain started intents, find the shown web view and go back with a pause so
 * the app can settle.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.landalia.mobile.concretesensors.AppTest
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.StartApp.Companion.settle
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensor
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensors
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.message
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.pressButton
import com.landalia.mobile.concretesensors.settleUntil
import com.landalia.mobile.concretesensors.shownDialog
import com.landalia.mobile.concretesensors.ui.MainActivity
import com.landalia.mobile.concretesensors.ui.forgetFileProviderRoots
import com.landalia.mobile.concretesensors.ui.onMain
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 13 and 17 from the app's start: the settings screens, and the log file attached to the support email. */
class SettingsJobsTest : AppTest() {

    @Test
    fun settingsChangeAlertsTimeZoneAndUnitsShowThePagesAndListUnknownNearbySensors() {
        // Accepted terms with country code CA are what the terms row and the privacy link below
        // are expected to reflect, as the CA page path and the ca URL path.
        app.keyValueStore.termsAndConditionsAccepted = true
        app.keyValueStore.termsAndConditionsCountryCode = "CA"
        // The simulated sensor list is shared state, so it is emptied first. The one sensor added
        // is never stored in the database, which is why it appears under Unknown nearby sensors.
        SimulatedSensors.reset()
        SimulatedSensors.inRange += SimulatedSensor("945493ffee01", version = 8, rssi = -70)
        val activity = launchLoggedIn()
        // the syncs after login are through (the defaults uploaded): an edit during one is overwritten by its download
        assertTrue(settleUntil { onMain { app.database.preferences().findAll() }.singleOrNull()?.let { !it.dirty && standIns.backend.find("preferences", it.uuid) != null } == true })
        activity.tap("Settings")

        activity.tap("Alerts")
        val rhSwitch = activity.fragment.requireView().findViewById<AlertTypeCellView>(R.id.rh_cell).findViewById<SwitchMaterial>(R.id.switch_button)
        assertTrue(settleUntil { rhSwitch.isShown }) // the stored preferences are shown
        // One quiet moment can fall between two syncs, so the test waits for no sync three times
        // with pauses in between before it clicks. Otherwise a later download could undo the
        // switch.
        repeat(3) { assertTrue(settleUntil { !activity.syncEngine.isSyncing() }); settle(300) }
        rhSwitch.performClick()
        assertTrue(settleUntil { onMain { !app.database.preferences().findAll().single().rhAlerts } }) // stored before the screen is left (which cancels the write)
        activity.back()
        activity.tap("Time zone and units")
        assertTrue(settleUntil { activity.findViewById<TextView>(R.id.time_zone_text_view).text.isNotEmpty() })
        // Turning automatic time zone off is why setTimeZoneAutomatically is expected to be false
        // below. Tapping Celsius is why fahrenheitUnits is expected to be false.
        activity.tap("Set time zone automatically")
        activity.tap("Celsius")
        activity.tap("Time zone")
        val zones = (shownDialog as AlertDialog).listView
        // Finds the list position of Europe/Paris by scanning every item. The click below passes
        // that position, while the view argument is just the first child.
        val paris = (0 until zones.count).first { zones.getItemAtPosition(it) == "Europe/Paris" }
        zones.performItemClick(zones.getChildAt(0), paris, 0)
        settle(500)
        assertTrue("Europe/Paris" in activity.texts)
        activity.back(2000) // leaving the screen syncs the changes

        val stored = onMain { app.database.preferences().findAll().single() }
        // Checks four local fields at once: the RH switch, the Celsius choice, the automatic zone
        // switch and the chosen zone.
        assertEquals(listOf(false, false, false, "Europe/Paris"), listOf(stored.rhAlerts, stored.fahrenheitUnits, stored.setTimeZoneAutomatically, stored.timeZoneIdentifier))
        val synced = standIns.backend.find("preferences", stored.uuid)!!
        // The backend stores the zone under the key timeZone, not timeZoneIdentifier. The
        // automatic zone flag is not checked there.
        assertEquals(listOf(false, false, "Europe/Paris"), listOf(synced["rhAlerts"], synced["fahrenheitUnits"], synced["timeZone"]))

        // Each row is paired with the asset page it must load. The terms page sits in a folder
        // named for the country code set at the start.
        for ((row, page) in listOf("How it works" to "how-it-works", "Legal information" to "legal-info",
                "Regulatory information" to "regulatory-info", "Terms and conditions" to "Terms and Conditions/CA")) {
            activity.tap(row)
            assertEquals("file:///android_asset/$page.html", shadowOf(activity.webView).lastLoadedUrl)
            activity.back()
        }
        activity.tap("Privacy policy")
        // The privacy policy opens as a VIEW intent, not in the web view. single fails unless
        // exactly one such intent was started since the last drain.
        assertEquals(Uri.parse("https://www.vendor.example/ca/privacy-policy.html"), activity.startedActivities.single { it.action == Intent.ACTION_VIEW }.data)

        activity.tap("Unknown nearby sensors")
        assertTrue(settleUntil { "945493ffee01" in activity.texts })
        activity.tap("945493ffee01")
        // With no pour stored, tapping an unknown sensor only shows this message and does not open
        // the form.
        assertEquals("Add a pour to a project first.", (shownDialog as AlertDialog).message)
        shownDialog!!.dismiss()
        val project = Project(address = "Quay 1", name = "Bridge", downloaded = true)
        // Inserts a project with one pour directly on the main thread. After the settle, the same
        // tap opens the new sensor form for that MAC address instead.
        onMain { app.database.projects().insert(project); app.database.pours().insert(Pour(name = "Deck", projectUUID = project.uuid)) }
        settle(500)
        activity.tap("945493ffee01")
        assertEquals(R.id.sensorFormFragment, activity.nav.currentDestination?.id)
        assertEquals(SensorFormFragment.FormType.NewSensor("945493ffee01"), activity.nav.currentBackStackEntry?.arguments?.get("formType"))
        onMain { activity.authenticationService.logOut() }
    }

    @Test
    fun theSupportEmailAttachesTheLogFileOrSaysNoEmailAppIsThere() {
        forgetFileProviderRoots()
        val activity = launchLoggedIn()
        activity.tap("Settings")
        // Waits 2000 ms because building the attachment takes longer than a plain tap settle.
        activity.tap("Email us", 2000)
        val error = shownDialog as AlertDialog
        assertEquals("No email app found. Write to us at support@vendor.example.", error.message)
        // Dismisses the error through its button, so the second tap starts from the settings
        // screen again.
        error.pressButton(settleMillis = 500)

        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        // Registers an activity that accepts SEND of message/rfc822 in the default category. That
        // gives the app an email app to resolve, so it starts the intent instead of showing the
        // error.
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND, "message/rfc822").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        activity.tap("Email us", 2000)
        val email = activity.startedActivities.single { it.action == Intent.ACTION_SEND }
        val attached = email.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The attachment goes out as a content URI whose last segment is the zip's file name, not
        // as a file path.
        assertEquals(listOf("content", "diagnostics.zip"), listOf(attached.scheme, attached.lastPathSegment))
        // Reads every zip entry into a map from name to text. getValue below fails if the log
        // entry is missing.
        val entries = ZipInputStream(File(app.cacheDir, "diagnostics.zip").inputStream()).use { zip -> // the file behind the attached uri
            generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes().decodeToString() }
        }
        // The log records navigation, so having opened Settings must leave a destination change
        // line naming settingsFragment.
        assertTrue(entries.getValue("diagnostics/log.txt.0").contains("Destination changed: Destination(${app.packageName}:id/settingsFragment)"))
        onMain { activity.authenticationService.logOut() }
    }

    /**
     * Each nextStartedActivity call removes an intent from the shadow's queue, so reading this
     * property consumes everything started so far. A later read sees only newer intents.
     */
    private val MainActivity.startedActivities get() = generateSequence { shadowOf(this).nextStartedActivity }.toList()

    private val MainActivity.webView: WebView
        get() = fragment.requireView().run { findViewById(R.id.web_view) ?: findViewById(R.id.terms_and_conditions_web_view) }

    private fun MainActivity.back(settleMillis: Long = 500) {
        onBackPressedDispatcher.onBackPressed()
        settle(settleMillis)
    }
}
