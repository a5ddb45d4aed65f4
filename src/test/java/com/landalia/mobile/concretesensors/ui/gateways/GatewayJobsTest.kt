/*
 * Drives the app's screens from a logged-in launch. It opens a project's Gateways tab, adds two
 * gateways through the scanner and the form, then renames and deletes one. Navigation
 * destinations, on-screen texts, the database and the server's copy are all checked along the way.
 * The gatewaysList helper finds the list fragment among the project screen's child fragments, for
 * its add button and pull to refresh. Each step is followed by a settle or settleUntil so
 * navigation, database writes and sync finish before the next check.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import android.Manifest
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.landalia.mobile.concretesensors.AppTest
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.StartApp.Companion.settle
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.ui.MainActivity
import com.landalia.mobile.concretesensors.message
import com.landalia.mobile.concretesensors.pressButton
import com.landalia.mobile.concretesensors.settleUntil
import com.landalia.mobile.concretesensors.shownDialog
import com.landalia.mobile.concretesensors.shows
import com.landalia.mobile.concretesensors.ui.onMain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 10: gateways added by scanning their barcode, listed with their status, renamed and deleted, from the project's Gateways tab. */
class GatewayJobsTest : AppTest() {
    /**
     * single() fails unless exactly one gateways list fragment is attached.
     */
    private fun MainActivity.gatewaysList() = fragment.childFragmentManager.fragments.filterIsInstance<GatewaysListFragment>().single()

    @Test
    fun gatewaysAreScannedNamedListedWithStatusRenamedAndDeleted() {
        // Camera permission is granted before the scan screen is opened.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = launchLoggedIn()
        // Inserted straight into the database after launch; the settle lets the projects list pick
        // it up.
        val project = Project(address = "Quay 1", name = "Tower", downloaded = true, dirty = true)
        onMain { app.database.projects().insert(project) }
        settle(500)
        activity.tapWhenShown("Tower")
        activity.tapWhenShown("Gateways")

        // Two rounds of scanning, one per gateway. The second round also scans the first gateway's
        // barcode again.
        for ((barcode, name) in listOf("GW-AA:BB:CC:DD:EE:01" to "Roof", "GW-AA:BB:CC:DD:EE:02" to "Basement")) {
            activity.gatewaysList().requireView().findViewById<View>(R.id.fab).performClick()
            settle(500)
            assertTrue(activity.screen.toString(), activity.shows("Scan the barcode on the gateway"))
            activity.scan("945493A1B2C3") // a sensor's barcode: scanning goes on
            if (name == "Basement") {
                // The first gateway is already stored by now, so its barcode opens the
                // already-added dialog instead of the form.
                activity.scan("GW-AA:BB:CC:DD:EE:01")
                assertEquals("This gateway has already been added.", (shownDialog as AlertDialog).message)
                shownDialog!!.pressButton(DialogInterface.BUTTON_NEUTRAL, 500)
            }
            // After a sensor barcode or a dismissed duplicate, the app is still on the scanner.
            assertEquals(R.id.scanGatewayBarcodeFragment, activity.nav.currentDestination?.id)
            activity.scan(barcode)
            assertEquals(R.id.gatewayFormFragment, activity.nav.currentDestination?.id)
            // The form shows the barcode without "GW-" and colons, so "GW-AA:BB:CC:DD:EE:01" shows
            // as AABBCCDDEE01.
            assertTrue(activity.screen.toString(), activity.shows("Add gateway", "Gateway ID: ${barcode.removePrefix("GW-").replace(":", "")}"))
            activity.tap("Save")
            // Saving with an empty name shows Required and stays on the form.
            assertTrue(activity.shows("Required"))
            activity.type(R.id.name_edit_text, name)
            activity.tap("Save", 1000)
            assertEquals(R.id.projectDetailsFragment, activity.nav.currentDestination?.id)
        }
        // Looked up by that stripped MAC address; single() fails if the address was stored twice.
        val roof = onMain { app.database.gateways().findAllVisibleByMacAddress("AABBCCDDEE01").single() }
        // Waits until sync has pushed the new gateway's name to the server.
        assertTrue(settleUntil { server.find("gateways", roof.uuid)?.get("name") == "Roof" })
        assertTrue(activity.screen.toString(), activity.shows("Roof", "Basement", "Syncing…"))

        // The gateway checks in: a pull on the list brings its status
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        // Changed only on the server, so the app learns of it only through the pull that follows.
        server.update("gateways", roof.uuid, mapOf("syncStatus" to "success", "lastCheckinAt" to now))
        activity.pullToRefresh(activity.gatewaysList())
        assertTrue(activity.screen.toString(), activity.screen.any { it.contains(": Last check-in: ") })

        activity.tapWhenShown("Roof")
        assertTrue(activity.screen.toString(), activity.shows("Edit gateway", "Gateway ID: AABBCCDDEE01", "Roof"))
        activity.type(R.id.name_edit_text, "Roof east")
        activity.tap("Save", 1000)
        assertTrue(settleUntil { server.find("gateways", roof.uuid)?.get("name") == "Roof east" })
        activity.tapWhenShown("Roof east")
        // The confirm dialog's default button is pressed, and the server must then mark the
        // gateway deleted.
        activity.tap("Delete")
        shownDialog!!.pressButton(settleMillis = 500)
        assertTrue(settleUntil { server.find("gateways", roof.uuid)?.get("deleted") == true })
        settle(500)
        // Only gateways still visible in the project are read, so the deleted one must be gone.
        assertEquals(listOf("Basement"), onMain { app.database.gateways().streamAllVisibleByProjectUUID(project.uuid).first() }.map { it.name })
        assertTrue(activity.shows("Basement") && !activity.shows("Roof east"))
    }
}
