/*
 * Exercises the generated Room implementation in memory, through the DAOs and the database
 * extension helpers. insertTree seeds one project, parents first, with a pour, a drawing, two
 * sensors, an alert, a link, a gateway, a sensor config and a data collection. Each test then
 * reads, marks dirty, soft-deletes or syncs rows in that tree. The tests pin down these rules:
 * visible queries skip deleted rows, and marking a child dirty marks its ancestors. Deleting a
 * project removes everything under it, and syncToLocal inserts, updates, removes or skips rows
 * depending on their parent.
 */
package com.landalia.mobile.concretesensors.localstorage

import androidx.room.Room
import com.landalia.mobile.concretesensors.localstorage.database.RoomAppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.deleteDrawing
import com.landalia.mobile.concretesensors.localstorage.database.markAlertDirty
import com.landalia.mobile.concretesensors.localstorage.database.markGatewayDirty
import com.landalia.mobile.concretesensors.localstorage.database.markSensorLinkDirty
import com.landalia.mobile.concretesensors.localstorage.database.newDrawing
import com.landalia.mobile.concretesensors.localstorage.database.syncToLocal
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.model.Alert
import com.landalia.mobile.concretesensors.model.AlertType
import com.landalia.mobile.concretesensors.model.DataCollection
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorGlobalConfig
import com.landalia.mobile.concretesensors.model.SensorLink
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.ui.shared.Size
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The real Room database (RoomAppDatabase_Impl) through the DAOs the jobs use. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Each test instance gets its own in-memory database, which close() shuts after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomAppDatabase::class.java).build()

    private val project = Project(address = "Main St", name = "Tower", downloaded = true)
    private val pour = Pour(name = "Slab", projectUUID = project.uuid, mixDesignRemoteObjectId = "mix1")
    private val drawing = Drawing(height = 10, imageUrl = "d-image.jpg", name = "Plan", pourUUID = pour.uuid, width = 20)
    /**
     * sensor1 has a MAC, a drawing position and sequence numbers parsed from a string. sensor2 is
     * identified only by its LoRa EUI.
     */
    private val sensor1 = Sensor(name = "S1", pourUUID = pour.uuid, macAddress = "0010AA", drawingUUID = drawing.uuid, drawingX = 3.0,
        currentTemperatureSequenceNumbers = IndexSet("1-3,7"), lastConnectionAt = Date(1000))
    private val sensor2 = Sensor(name = "S2", pourUUID = pour.uuid, loraEUI = "EUI2")
    private val alert = Alert(body = "Too hot", createdAt = Date(5), sensorUUID = sensor1.uuid, title = "Max", triggeredAt = Date(6), type = AlertType.MAX_TEMPERATURE)
    private val link = SensorLink(linkedSensorUUID = sensor2.uuid, sensorUUID = sensor1.uuid)
    private val gateway = Gateway(macAddress = "GW1", name = "Gate", projectUUID = project.uuid, syncStatus = Gateway.SyncStatus.SUCCESS)
    /**
     * Only sensor1 gets a global config, so sensor2 is read later with none.
     */
    private val config = SensorGlobalConfig(inPackageDarkThreshold = 1, inPackageLightChecks = 2, inPackageOptoFrequency = TimeInterval.minutes(1),
        optoCheckFrequency = null, optoReadingsCount = null, resetDarkThreshold = 3, resetLightCheckCount = 4, resetOnLightDetection = false,
        rhCycleCount = 4, rhSensorCheckTime = TimeInterval.hours(1), sensorUUID = sensor1.uuid, temperatureSamplesCount = 100,
        temperatureSensorCheckTime = TimeInterval.minutes(15), temperatureSensorCycleCount = 1, waitingForPourDarkChecks = 5)

    /**
     * Parents are inserted before the rows that reference them.
     */
    private fun insertTree() = runBlocking {
        db.projects().insert(project)
        db.pours().insert(pour)
        db.drawings().insert(drawing)
        db.sensors().insert(sensor1)
        db.sensors().insert(sensor2)
        db.alerts().insert(alert)
        db.sensorLinks().insert(link)
        db.gateways().insert(gateway)
        db.sensorGlobalConfigs().insert(config)
        db.dataCollections().insert(DataCollection(collectorId = 1, drawingX = 0.0, drawingY = 0.0, lightResetsCount = 0,
            samplesJson = "[]", sensorUUID = sensor1.uuid, type = DataCollection.Type.RH))
    }

    @After
    fun close() = db.close()

    @Test
    fun rowsReadBackThroughEveryQuery() = runBlocking {
        insertTree()
        assertEquals(project, db.projects().findByUUID(project.uuid))
        assertEquals(listOf(project), db.projects().streamAllVisible().first())
        assertEquals(listOf(pour), db.pours().streamAllVisibleByProjectUUID(project.uuid).first())
        // The lookups by MAC and by LoRa EUI each find exactly one of the two sensors.
        assertEquals(sensor1, db.sensors().findVisibleByMacAddress("0010AA"))
        assertEquals(sensor2, db.sensors().findVisibleByLoraEUI("EUI2"))
        assertEquals(listOf(sensor1), db.sensors().findAllVisibleByDrawingUUID(drawing.uuid))
        assertEquals(1, db.sensors().streamVisibleSampleSensorsCount().first())
        assertEquals(listOf(drawing), db.drawings().streamAllVisibleByPourUUID(pour.uuid).first())
        // The pour already has one drawing, so the new one is named Drawing 2 whatever name is
        // passed. The height of 1080.9 is stored as 1080, dropping the fraction.
        val next = db.drawings().newDrawing(pour.uuid, "n-image.jpg", Size(height = 1080.9, width = 1920.0), "D2")
        assertEquals(listOf("Drawing 2", "n-image.jpg", 1080, 1920), listOf(next.name, next.imageUrl, next.height, next.width))
        assertEquals(pour, db.pours().streamByUUID(pour.uuid).first())
        assertEquals(listOf(gateway), db.gateways().findAllVisibleByMacAddress("GW1"))
        assertEquals(listOf(gateway), db.gateways().streamAllVisibleByProjectUUID(project.uuid).first())
        assertEquals(alert, db.alerts().findByUUID(alert.uuid))
        // The descriptor joins the alert to the names of its sensor's pour and project.
        val descriptor = db.alerts().streamAllVisibleAlertDescriptors().first().single()
        assertEquals(listOf("Slab", "Tower", AlertType.MAX_TEMPERATURE), listOf(descriptor.pourName, descriptor.projectName, descriptor.type))
        assertEquals(listOf(link), db.sensorLinks().streamAllVisibleByPourUUID(pour.uuid).first())
        assertEquals(listOf(link), db.sensorLinks().findAllVisibleBySensorUUID(sensor1.uuid))
        assertEquals(1, db.sensorLinks().streamVisibleCountForPour(pour.uuid).first())
        assertEquals(listOf(sensor2), db.sensors().findAllVisibleLinkedToSensorUUID(sensor1.uuid))
        assertEquals(config, db.sensorsWithConfig().findByUUID(sensor1.uuid)?.sensorGlobalConfig)
        // Four hours is consistent with the config's 1-hour RH check time times its RH cycle count
        // of 4.
        assertEquals(TimeInterval.hours(4), db.sensorsWithConfig().streamByUUID(sensor1.uuid).first()?.rhCheckFrequencyInterval)
        // Both sensors come back for the project, even though only sensor1 has a config row.
        assertEquals(2, db.sensorsWithConfig().streamAllVisibleByProjectUUID(project.uuid).first().size)
        val collection = db.dataCollections().findAll().single()
        assertEquals(DataCollection.Type.RH, collection.type)
        db.dataCollections().delete(collection.uuid)
        assertTrue(db.dataCollections().findAll().isEmpty())
    }

    @Test
    fun markingDirtyClimbsToTheProjectAndMarkNotDirtyStoresTheRemoteId() = runBlocking {
        insertTree()
        // Marking the alert, the gateway and the link dirty must also mark their parents dirty, up
        // to the project.
        db.markAlertDirty(alert.uuid)
        db.markGatewayDirty(gateway.uuid)
        db.markSensorLinkDirty(link.uuid)
        assertEquals(listOf(alert.uuid), db.alerts().findAllDirty().map { it.uuid })
        // Both sensors are dirty: sensor1 through the alert and the link, and sensor2 through the
        // link that names it.
        assertEquals(setOf(sensor1.uuid, sensor2.uuid), db.sensors().findAllDirty().map { it.uuid }.toSet())
        assertTrue(db.pours().findByUUID(pour.uuid)!!.dirty && db.gateways().findByUUID(gateway.uuid)!!.dirty)
        assertTrue(db.sensorLinks().findAllDirty().single().dirty)
        assertEquals(listOf(project.uuid), db.projects().findAllDirty().map { it.uuid })

        // markNotDirty clears the flag and records the remote id, which findByRemoteObjectId then
        // finds.
        db.projects().markNotDirty(project.uuid, "remote-1")
        db.pours().markNotDirty(pour.uuid, "remote-2")
        assertFalse(db.projects().findByRemoteObjectId("remote-1")!!.dirty)
        // The pour was dirty too, so both tables must be clean after the two calls.
        assertEquals(0, db.projects().findAllDirty().size + db.pours().findAllDirty().size)
    }

    @Test
    fun softDeletesHideRowsAndDeletingAProjectCascades() = runBlocking {
        insertTree()
        // Deleting a drawing detaches the sensors placed on it and hides it from visible queries.
        // It stays as a dirty row flagged deleted.
        db.deleteDrawing(drawing.uuid)
        assertNull(db.sensors().findByUUID(sensor1.uuid)!!.drawingUUID)
        assertTrue(db.drawings().streamAllVisibleByPourUUID(pour.uuid).first().isEmpty())
        assertTrue(db.drawings().findAllDirty().single().deleted)

        db.alerts().markDeletedBySensorUUID(sensor1.uuid)
        db.sensorLinks().markDeletedBySensorUUID(sensor1.uuid)
        db.sensors().markDeletedByPourUUID(pour.uuid)
        assertTrue(db.alerts().streamAllVisibleAlertDescriptors().first().isEmpty())
        assertEquals(0, db.sensorLinks().streamVisibleCountForPour(pour.uuid).first())
        assertTrue(db.sensors().findAllVisibleByPourUUID(pour.uuid).isEmpty())
        // The two soft-deleted sensors remain as dirty rows rather than disappearing.
        assertEquals(2, db.sensors().findAllDirty().size)

        db.projects().delete(project.uuid)
        // The elvis chain yields the first row still found. It is null only if the pour, sensor,
        // alert, gateway, link, drawing and config are all gone.
        assertNull(db.pours().findByUUID(pour.uuid) ?: db.sensors().findByUUID(sensor2.uuid) ?: db.alerts().findByUUID(alert.uuid)
            ?: db.gateways().findByUUID(gateway.uuid) ?: db.sensorLinks().findByUUID(link.uuid) ?: db.drawings().findByUUID(drawing.uuid)
            ?: db.sensorGlobalConfigs().findByUUID(config.uuid))
        assertTrue(db.dataCollections().findAll().isEmpty())
    }

    @Test
    fun syncToLocalInsertsUpdatesDeletesAndSkipsOrphans() = runBlocking {
        val remote = project.copy(remoteObjectId = "r1")
        // The first call inserts the project. The second call, with the same UUID, updates its
        // name.
        db.projects().syncToLocal(remote)
        db.projects().syncToLocal(remote.copy(name = "Renamed"))
        assertEquals("Renamed", db.projects().findByUUID(project.uuid)!!.name)
        // A pour whose project is absent is skipped, not inserted.
        db.pours().syncToLocal(Pour(name = "Orphan", projectUUID = "no-such-project"))
        assertTrue(db.pours().findAll().isEmpty())
        // A remote row flagged deleted removes the local row outright, not just from visible
        // queries.
        db.projects().syncToLocal(remote.copy(deleted = true))
        assertNull(db.projects().findByUUID(project.uuid))
        db.projects().insert(project)
        // update reads the row, applies the copy lambda and writes the result back.
        db.projects().update(project.uuid) { it.copy(completed = true) }
        assertTrue(db.projects().findAll().single().completed)
    }

    @Test
    fun preferencesAndMixDesigns() = runBlocking {
        val prefs = Preferences(fahrenheitUnits = true, psiUnits = false, timeZoneIdentifier = "Europe/Berlin")
        db.preferences().insert(prefs)
        // The update also marks the preferences dirty, as the read-back shows.
        db.preferences().update { it.copy(rhAlertThreshold = 90) }
        val stored = db.preferences().streamPreferences().first()!!
        assertEquals(listOf(90, true, "Europe/Berlin"), listOf(stored.rhAlertThreshold, stored.dirty, stored.timeZone.id))
        db.preferences().markNotDirty(prefs.uuid, "p1")
        assertTrue(db.preferences().findAllDirty().isEmpty())

        val mix = MixDesign(activationEnergy = 5000.0, expectedStrengthPSI = 4000, name = "C30", remoteObjectId = "mix1", slope = 1.0,
            showStrengthDelayHours = 12, specifiedTemperature = 293.0, supplier = "S", ttfDatumTemperature = 0.0, title = "T",
            updatedAt = Date(2000), useHyperbolicFit = false, yIntercept = 0.0)
        db.mixDesigns().insert(mix)
        // The second design is private to two remote projects and has a later updatedAt.
        db.mixDesigns().insert(mix.copy(remoteObjectId = "mix2", isPrivate = true, privateProjectIds = listOf("r1", "r2"), updatedAt = Date(3000)))
        // Only the public design counts as visible.
        assertEquals(listOf(mix), db.mixDesigns().streamAllVisible().first())
        assertEquals(listOf("r1", "r2"), db.mixDesigns().findByRemoteObjectId("mix2")!!.privateProjectIds)
        // lastUpdatedAt returns the later of the two dates, Date(3000).
        assertEquals(Date(3000), db.mixDesigns().lastUpdatedAt())
        insertTree()
        // sensor1's pour names mix1 through mixDesignRemoteObjectId, so the stream resolves sensor
        // to pour to mix design.
        assertEquals(mix, db.mixDesigns().streamBySensorUUID(sensor1.uuid).first())
    }
}
