/*
 * Drives a launched MainActivity and checks its app-level reactions: an upgrade dialog once the
 * backend answers the /mobile/v3/ paths with 410, a single "not recently synced" warning when
 * offline with a stale last sync, the "Sensor updated" banner after a simulated sensor in range is
 * connected, and the Bluetooth-enable request followed by permission requests. The dialog helper
 * finds each dialog by tag in the nav host's child fragment manager and returns it only while it
 * is showing, so a null result means the dialog is not on screen.
 */
package com.landalia.mobile.concretesensors.ui.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.landalia.mobile.concretesensors.AppTest
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.StartApp.Companion.settle
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensor
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensors
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.ui.MainActivity
import com.landalia.mobile.concretesensors.message
import com.landalia.mobile.concretesensors.pressButton
import com.landalia.mobile.concretesensors.settleUntil
import com.landalia.mobile.concretesensors.shows
import com.landalia.mobile.concretesensors.services.logInAtSignIn
import com.landalia.mobile.concretesensors.StartApp.Companion.launch
import com.landalia.mobile.concretesensors.ui.onMain
import java.util.Date
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 16: the app-level handlers MainActivity runs (upgrade required, not recently synced, sensor updated, permissions). */
class AppHandlersJobsTest : AppTest() {
    /** The alert dialog of the dialog fragment [tag] that the activity shows over its screens, if shown. */
    private fun MainActivity.dialog(tag: String) = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        .findFragmentByTag(tag) as DialogFragment?)?.dialog?.takeIf { it.isShowing } as AlertDialog?

    @Test
    fun aRetiredApiAsksForAnUpgradeOnceAndOpensThePlayStore() {
        val activity = launchLoggedIn()
        val backend = standIns.server.dispatcher
        standIns.server.dispatcher = object : Dispatcher() { // the server has retired the app's API version
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/mobile/v3/")) MockResponse().setResponseCode(410) else backend.dispatch(request)
        }
        // Each sync fails with the 410, and runCatching swallows that failure so the test can go
        // on; the second sync checks that a repeated failure does not stack a second dialog.
        repeat(2) { onMain { runCatching { activity.syncEngine.syncRecentChanges() } } } // the background sync
        settle(500)
        val upgrade = activity.dialog("dialog_upgrade_required")!!
        assertEquals(listOf("A newer version of the app is required.", "Go to Play Store"),
            listOf(upgrade.message, upgrade.getButton(DialogInterface.BUTTON_POSITIVE).text.toString()))
        // Counting by tag rather than fetching one fragment proves that the two failed syncs left
        // exactly one upgrade dialog.
        assertEquals(1, activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.count { it.tag == "dialog_upgrade_required" })
        upgrade.pressButton(settleMillis = 300)
        // generateSequence drains the shadow's queue of started activities until it returns null,
        // so first throws if no ACTION_VIEW intent was started by the press.
        val store = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
                assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.data.toString())
        standIns.server.dispatcher = backend
    }

    @Test
    fun aSyncWithoutNetworkAfterDaysWithoutOneWarnsOnce() {
        val activity = launchLoggedIn()
        activity.pullToRefresh() // synced: nothing to say
        assertNull(activity.dialog("dialog_not_recently_synced"))
        // Moves the last sync four days back: 4 × 24 × 3,600,000 = 345,600,000 ms before now.
        activity.keyValueStore.lastSyncAt = Date(System.currentTimeMillis() - 4 * 24 * 3_600_000L)
        // A null active network makes the device look offline, so the next pull cannot sync and
        // must fall back to the warning.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.pullToRefresh()
        assertEquals("Your data has not been synced recently. Connect to the internet to sync.", activity.dialog("dialog_not_recently_synced")?.message)
        activity.dialog("dialog_not_recently_synced")!!.pressButton(DialogInterface.BUTTON_NEUTRAL, 0)
        // The state is still offline and stale, yet no dialog appears: the warning is shown only
        // once.
        activity.pullToRefresh() // once only
        assertNull(activity.dialog("dialog_not_recently_synced"))
    }

    @Test
    fun aSensorDownloadedNearbyShowsTheUpdatedBanner() {
        // Clears the sensors that earlier tests put in range, so only this test's sensor can be
        // found.
        SimulatedSensors.reset()
        val project = Project(address = "Quay 1", name = "Bridge", downloaded = true)
        val pour = Pour(name = "Deck", projectUUID = project.uuid)
        val sensor = Sensor(name = "Deck north", pourUUID = pour.uuid, macAddress = "945493a1b2c3")
        // Launched without logging in, so the startup tasks run only at the later login, after the
        // rows and the sensor in range exist.
        val activity = launch() as MainActivity // one activity: only one banner shows at a time
        onMain { app.database.projects().insert(project); app.database.pours().insert(pour); app.database.sensors().insert(sensor) }
        // The simulated sensor is matched by the MAC address stored on the sensor row.
        SimulatedSensors.inRange += SimulatedSensor(sensor.macAddress!!)
        onMain { activity.authenticationService.logInAtSignIn() } // the logged-in startup tasks scan and connect
        // Up to 30,000 ms for the scan, the connection and the banner.
        settleUntil(30_000) { activity.shows("Deck north was updated.") }
        assertTrue(activity.screen.toString(), activity.shows("Sensor updated", "Deck north was updated."))
        // A non-null lastConnectionAt proves that the banner came from a real connection that was
        // written to the row.
        assertTrue(onMain { app.database.sensors().findByUUID(sensor.uuid)!!.lastConnectionAt } != null)
    }

    @Test
    fun bluetoothIsTurnedOnThenItsPermissionsOrTheLocationPermissionAreAsked() {
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        // Disabled before launch, so the activity's first request must be to turn Bluetooth on.
        shadowOf(adapter).setEnabled(false)
        val activity = launchLoggedIn()
        val shadow = shadowOf(activity)
        val request = shadow.nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        // RESULT_OK plays the user accepting; only after that are BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT requested.
        shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK, null)
        settle(300)
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT), shadow.lastRequestedPermission.requestedPermissions.toList())

        // Before Android 12: location, with the app's rationale after an earlier refusal
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // Built after create() but before start(); if the handler registers result launchers,
        // AndroidX accepts those registrations only before the activity is started.
        val handler = ActivityPermissionHandler(controller.get())
        val older = controller.start().resume().get()
        // With the adapter on, the handler skips the enable request and goes straight to
        // permissions.
        shadowOf(adapter).setEnabled(true)
        // A true rationale flag for ACCESS_FINE_LOCATION plays an earlier refusal, which makes the
        // handler show the rationale dialog before asking.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        handler(older)
        settle(300)
        val rationale = older.dialog("dialog_location_permission_rationale")!!
        assertEquals("Location access is needed to find nearby sensors.", rationale.message)
        // Only after the rationale is dismissed is the single location permission requested.
        rationale.pressButton(DialogInterface.BUTTON_NEUTRAL, 300)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(older).lastRequestedPermission.requestedPermissions.toList())
    }
}
