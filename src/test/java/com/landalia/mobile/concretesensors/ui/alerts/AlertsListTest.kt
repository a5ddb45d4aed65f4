package com.landalia.mobile.concretesensors.ui.alerts

import com.landalia.mobile.concretesensors.localstorage.database.AlertDescriptor
import com.landalia.mobile.concretesensors.model.AlertType
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.services.AppGraphTest
import com.landalia.mobile.concretesensors.services.handleSyncEvents
import com.landalia.mobile.concretesensors.ui.onMain
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: the alerts list shows the server's alerts with their pour and project in the chosen zone; a deletion is synced. */
@RunWith(RobolectricTestRunner::class)
class AlertsListTest : AppGraphTest() {
    @Test
    fun alertsShowWithTheirPourInTheChosenZoneAndADeletionIsSynced() {
        // Dirty rows are uploaded by the first sync, before the alert that names this sensor is
        // put on the server.
        val project = Project(address = "Main St", name = "Tower", dirty = true)
        val pour = Pour(name = "Slab", projectUUID = project.uuid, dirty = true)
        val sensor = Sensor(name = "S1", pourUUID = pour.uuid, macAddress = "AA", dirty = true)
        runBlocking {
            app.logIn()
            db.projects().insert(project)
            db.pours().insert(pour)
            db.sensors().insert(sensor)
            app.syncEngine.syncRecentChanges()
            server.put("alerts", mapOf("uuid" to "A1", "body" to "Too hot at 1/1/24 at 10:00", "createdAt" to "2024-01-01T10:00:00.000Z",
                "sensorUUID" to sensor.uuid, "title" to "Max temperature", "triggeredAt" to "2024-01-01T10:00:00.000Z",
                "type" to "MaxTemperature", "deleted" to false))
            // The second sync brings the alert down.
            app.syncEngine.syncRecentChanges()
        }
        // Runs for the rest of the test so the local deletion is pushed to the server, and it is
        // cancelled in finally so it does not outlive the test even when an assertion fails.
        val syncing = app.handleSyncEvents()
        try {
            val viewModel = AlertsListViewModel(db, app.syncEngine)
            assertNull(viewModel.state.value)

            // Inserting preferences is what lets the state leave null; Asia/Tokyo checks that the
            // zone comes from them and not from the device.
            runBlocking { db.preferences().insert(Preferences(fahrenheitUnits = false, psiUnits = false, timeZoneIdentifier = "Asia/Tokyo")) }
            val shown = onMain { viewModel.state.first { it != null }!! }
            assertEquals(TimeZone.getTimeZone("Asia/Tokyo"), shown.timeZone)
            // 1704103200000 is the epoch milliseconds of triggeredAt, 2024-01-01T10:00:00Z:
            // 1,704,067,200,000 at midnight plus 36,000,000 for ten hours. The pour and project
            // names come from the local rows through the sensor.
            assertEquals(listOf(AlertDescriptor("A1", "Too hot at 1/1/24 at 10:00", "Slab", "Tower", sensor.uuid, "Max temperature",
                Date(1704103200000), AlertType.MAX_TEMPERATURE)), shown.alerts)

            viewModel.deleteAlert("A1")
            assertEquals(emptyList<AlertDescriptor>(), onMain { viewModel.state.first { it!!.alerts.isEmpty() }!!.alerts })
            // Polls every 20 ms until the server marks A1 deleted; the only bound is the test
            // runner's.
            onMain { while (server.find("alerts", "A1")?.get("deleted") != true) delay(20) }
        } finally {
            syncing.cancel()
        }
    }
}
