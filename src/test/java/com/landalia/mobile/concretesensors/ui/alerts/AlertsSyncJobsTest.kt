package com.landalia.mobile.concretesensors.ui.alerts

import android.app.NotificationManager
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.landalia.mobile.concretesensors.AppTest
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.services.backendMixDesign
import com.landalia.mobile.concretesensors.StartApp.Companion.settle
import com.landalia.mobile.concretesensors.app.ConcreteSensorsFirebaseMessagingService
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.message
import com.landalia.mobile.concretesensors.pressButton
import com.landalia.mobile.concretesensors.settleUntil
import com.landalia.mobile.concretesensors.shownDialog
import com.landalia.mobile.concretesensors.shows
import com.landalia.mobile.concretesensors.ui.onMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs 12 (alerts), 14 (manual sync) and 15 (push messages: channels and the FCM token), from the app's start. */
class AlertsSyncJobsTest : AppTest() {
    private val project = Project(address = "Quay 1", name = "Tower", downloaded = true, dirty = true)
    private val pour = Pour(name = "Slab", projectUUID = project.uuid, dirty = true)
    private val sensor = Sensor(name = "S1", pourUUID = pour.uuid, macAddress = "AA", dirty = true)

    /**
     * The body is the title plus a fixed suffix, and both times are the same fixed instant, so
     * only uuid, title and type vary.
     */
    private fun alert(uuid: String, title: String, type: String) = mapOf("uuid" to uuid, "body" to "$title at 1/1/24 at 10:00",
        "createdAt" to "2024-01-01T10:00:00.000Z", "sensorUUID" to sensor.uuid, "title" to title,
        "triggeredAt" to "2024-01-01T10:00:00.000Z", "type" to type, "deleted" to false)

    @Test
    fun alertsBroughtBySyncAreListedAndDeleted() {
        val activity = launchLoggedIn()
        onMain {
            app.database.projects().insert(project); app.database.pours().insert(pour); app.database.sensors().insert(sensor)
            // Uploads the dirty rows first, so the server knows the sensor before any alert refers
            // to it.
            activity.syncEngine.syncRecentChanges()
            server.put("alerts", alert("A1", "Max temperature", "MaxTemperature"))
            server.put("alerts", alert("A2", "Strength reached", "Strength"))
            activity.syncEngine.syncRecentChanges() // the periodic sync brings them
        }
        activity.tap("Alerts")
        // "Slab, Tower" is the pour and project that the list derives through the alert's sensor.
        assertTrue(activity.screen.toString(), activity.shows("Alerts", "Max temperature", "Strength reached", "Slab, Tower"))

        activity.tap("Delete")
        shownDialog!!.pressButton(DialogInterface.BUTTON_NEGATIVE, 300) // changed their mind
        // Each row's Delete button appears in the screen dump ending with ": Delete", so the count
        // equals the number of rows: the negative button left both.
        assertEquals(2, activity.screen.count { it.endsWith(": Delete") })
        activity.tap("Delete")
        (shownDialog as AlertDialog).run {
            assertEquals("Delete this alert?", message)
            // This press confirms: the next check finds one row fewer.
            pressButton(settleMillis = 500)
        }
        assertEquals(1, activity.screen.count { it.endsWith(": Delete") })
        // Counts deletions on the server rather than naming one, so the test does not depend on
        // which alert's Delete was tapped first.
        assertTrue(settleUntil { listOf("A1", "A2").count { server.find("alerts", it)?.get("deleted") == true } == 1 })

        activity.tap("View sensor")
        // View sensor leads to the details of the sensor that the alert names.
        assertEquals(R.id.sensorDetailsFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun aPullOnTheProjectsListUploadsLocalChangesAndBringsRemoteOnes() {
        val activity = launchLoggedIn()
        val old = Project(address = "Dock 2", name = "Old depot", downloaded = true, dirty = true)
        onMain { listOf(project, old).forEach { app.database.projects().insert(it) }; app.database.pours().insert(pour) }
        activity.pullToRefresh()
        assertEquals(listOf("Tower", "Old depot"), listOf(project, old).map { server.find("projects", it.uuid)?.get("name") })
        assertEquals("Slab", server.find("pours", pour.uuid)?.get("name"))
        // A successful upload clears the dirty flag on the local row.
        assertFalse(onMain { app.database.projects().findByUUID(project.uuid)!!.dirty })

        // Elsewhere: the old project is removed, a pour renamed, a mix design published
        server.remove("projects", old.uuid)
        server.update("pours", pour.uuid, mapOf("name" to "Slab B"))
        // put returns the remote object id, which is then used to find the mix design locally.
        val mixDesignId = server.put("mix_designs", backendMixDesign("C30", title = "C30/37"))
        // Before the next pull the screen still lists the removed project: remote changes arrive
        // only through a sync.
        assertTrue(activity.shows("Tower", "Old depot"))
        activity.pullToRefresh()
        assertTrue(activity.screen.toString(), activity.shows("Tower") && !activity.shows("Old depot"))
        assertNull(onMain { app.database.projects().findByUUID(old.uuid) })
        assertEquals("Slab B", onMain { app.database.pours().findByUUID(pour.uuid)?.name })
        assertEquals("C30/37", onMain { app.database.mixDesigns().findByRemoteObjectId(mixDesignId)?.title })
    }

    @Test
    fun pushesGoToTheWarningOrInfoChannelAndANewTokenIsStoredAndSent() {
        val activity = launchLoggedIn()
        val service = Robolectric.buildService(ConcreteSensorsFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Wraps the pairs in a Bundle, which RemoteMessage takes as its data.
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage(bundleOf(*data)))
        val channels = listOf("MinTemperature", "Strength", "Unknown").map { type ->
            push("gcm.n.e" to "1", "gcm.n.title" to "Deck", "gcm.n.body" to type, "alert" to "true", "alertType" to type)
            // single() requires exactly one notification after each push, so each push must
            // replace the previous one rather than add to it.
            notifications.allNotifications.single().channelId
        }
        // MinTemperature goes to the warning channel, while Strength and the unknown type both go
        // to info.
        assertEquals(listOf("alert_warning", "alert_info", "alert_info"), channels)
        assertEquals("Unknown", shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.getStringExtra("alertType"))
        push("alert" to "true", "alertType" to "MinTemperature") // data only: no notification
        // The data-only push posted nothing, so the notification from the "Unknown" push is still
        // the only one.
        assertEquals("Unknown", shadowOf(notifications.allNotifications.single()).contentText)

        service.onNewToken("token-2")
        settle(500)
        assertEquals("token-2", activity.keyValueStore.fcmRegistrationToken)
        // The token is sent under this device's identifier; settleUntil waits for the upload.
        assertTrue(settleUntil { server.deviceInfos[activity.keyValueStore.deviceIdentifier]?.get("fcmRegistrationToken") == "token-2" })
        service.onDestroy()
    }
}
