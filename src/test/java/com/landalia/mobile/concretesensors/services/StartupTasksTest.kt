/*
 * Runs three startup use cases in turn against the graph's backend: device analytics, preferences
 * refresh and blacklist refresh. Analytics is sent once signed out and once signed in, showing
 * that pending project joins survive a failed upload and are cleared by a successful one. Server
 * preferences are stored with the time zone passed in place of the server's and marked dirty. A
 * blacklisted sensor is hidden from its pour and marked dirty, and the list is saved to the file
 * system.
 */
package com.landalia.mobile.concretesensors.services

import com.landalia.mobile.concretesensors.app.startup.RefreshBlacklistUseCase
import com.landalia.mobile.concretesensors.app.startup.RefreshPreferencesUseCase
import com.landalia.mobile.concretesensors.app.startup.SendDeviceAnalyticsUseCase
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The startup tasks' API actions (StartupTasks.performApiActions) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartupTasksTest : AppGraphTest() {
    @Test
    fun deviceInfoPreferencesAndBlacklist() = runBlocking {
        // A project join waiting to be reported with the next device upload.
        app.keyValueStore.projectIdsToJoin = listOf("7")
        // Signed out, the upload fails and the projects stay pending.
        SendDeviceAnalyticsUseCase(app.backend, app.keyValueStore)()
        assertEquals(listOf("7"), app.keyValueStore.projectIdsToJoin)
        app.logIn()
        SendDeviceAnalyticsUseCase(app.backend, app.keyValueStore)()
        // The server keeps device info under the device identifier, with the joined project ids in
        // joinedProjects.
        assertEquals("7", server.deviceInfos[app.keyValueStore.deviceIdentifier]?.get("joinedProjects"))
        assertTrue(app.keyValueStore.projectIdsToJoin.isEmpty())

        // The server copy names UTC, so the stored zone shows which one wins.
        server.put("preferences", mapOf("fahrenheitUnits" to true, "psiUnits" to true, "timeZone" to "UTC", "uuid" to "PREFS"))
        // UiModule.provideTimeZone() gives the device's zone
        RefreshPreferencesUseCase(app.backend, db, app.syncEngine, TimeZone.getTimeZone("Europe/Berlin"))()
        val preferences = db.preferences().streamPreferences().first()!!
        // The stored zone is the one passed to the use case, not the server's UTC, and the row is
        // dirty so the next sync sends it back.
        assertEquals(listOf("PREFS", true, "Europe/Berlin", true), listOf(preferences.uuid, preferences.fahrenheitUnits, preferences.timeZoneIdentifier, preferences.dirty))

        val project = Project(address = "Main St", name = "Tower")
        val pour = Pour(name = "Slab", projectUUID = project.uuid)
        db.projects().insert(project)
        db.pours().insert(pour)
        db.sensors().insert(Sensor(name = "Bad", pourUUID = pour.uuid, macAddress = "AA:BB"))
        db.sensors().insert(Sensor(name = "Good", pourUUID = pour.uuid, macAddress = "CC:DD"))
        // Only the first sensor's MAC address is listed.
        server.blacklist = listOf("AA:BB")
        RefreshBlacklistUseCase(app.backend, db, app.fileSystem, app.networkingConstants, app.syncEngine)()
        assertEquals(listOf("AA:BB"), app.fileSystem.sensorBlacklist().blacklist())
        // The blacklisted sensor no longer appears among the pour's visible sensors.
        assertEquals(listOf("Good"), db.sensors().findAllVisibleByPourUUID(pour.uuid).map { it.name })
        // It is kept in the database and marked dirty, unlike the sensor that is not listed.
        assertEquals(listOf("Bad"), db.sensors().findAllDirty().map { it.name })
    }
}
