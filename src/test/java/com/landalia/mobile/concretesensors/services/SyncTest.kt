/*
 * Checks syncRecentChanges after login in both directions. A dirty project, pour, sensor, drawing
 * with its image and a temperature data collection are inserted locally, and a mix design is put
 * on the server; one sync must upload them, store the server ids, clear the dirty flags, move the
 * samples into sensor storage and download the mix design. Two more syncs then bring a server-side
 * rename and a server-side removal back into the database.
 */
package com.landalia.mobile.concretesensors.services

import com.landalia.mobile.concretesensors.model.DataCollection
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorWithConfig
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.model.sample.Sample
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sync engine's round trip (SyncRecentChangesUseCase) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncTest : AppGraphTest() {
    @Test
    fun localChangesGoUpAndRemoteChangesComeDown() = runBlocking {
        app.logIn()
        val project = Project(address = "Main St", name = "Tower", dirty = true)
        val pour = Pour(name = "Slab", projectUUID = project.uuid, dirty = true)
        // Sequence numbers 1..2 match the two samples in the data collection below.
        val sensor = Sensor(name = "S1", pourUUID = pour.uuid, macAddress = "AA", dirty = true,
            initialTemperatureRecordedAt = Date(0), currentTemperatureSequenceNumbers = IndexSet(1..2))
        db.projects().insert(project)
        db.pours().insert(pour)
        db.sensors().insert(sensor)
        val drawing = Drawing(height = 10, imageUrl = "", name = "Plan", pourUUID = pour.uuid, width = 20, dirty = true)
        db.drawings().insert(drawing)
        app.fileSystem.drawingStorage().saveDrawingImage(drawing.uuid, byteArrayOf(1, 2, 3))
        // Two readings 30 minutes apart, 21.5 and 22.0, serialized with Sample.toJson.
        db.dataCollections().insert(DataCollection(collectorId = 1, drawingX = 0.0, drawingY = 0.0, lightResetsCount = 0,
            samplesJson = Sample.toJson(listOf(Sample(Date(0), 1, 21.5), Sample(Date(1800_000), 2, 22.0))),
            sensorUUID = sensor.uuid, type = DataCollection.Type.TEMPERATURE))
        // put returns the server id, used below to find the downloaded mix design.
        val mixDesignId = server.put("mix_designs", backendMixDesign("C30", title = "C30/37"))

        app.syncEngine.syncRecentChanges()
        assertEquals("Tower", server.find("projects", project.uuid)?.get("name"))
        assertEquals("Slab", server.find("pours", pour.uuid)?.get("name"))
        val localSensor = db.sensors().findByUUID(sensor.uuid)!!
        // The server's id for the sensor must have been written back as its remoteObjectId.
        assertEquals(server.find("sensors", sensor.uuid)?.get("id"), localSensor.remoteObjectId)
        assertFalse(localSensor.dirty || db.projects().findByUUID(project.uuid)!!.dirty)
        // The uploaded data collection leaves the local table, and exactly one reaches the server.
        assertTrue(db.dataCollections().findAll().isEmpty())
        assertEquals(1, server.dataCollections.size)
        // After upload the readings are read from sensor storage, not from the data collection.
        assertEquals(listOf(21.5, 22.0), app.fileSystem.sensorStorage().readTemperatureSamples(SensorWithConfig(localSensor, null)).map { it.value })
        // The drawing's empty imageUrl is replaced by the uploaded image's name, built from its
        // uuid.
        assertEquals("${drawing.uuid}-image.jpg", db.drawings().findByUUID(drawing.uuid)?.imageUrl)
        val report = app.backend.reports().getStandardPourReportData(db.pours().findByUUID(pour.uuid)!!.remoteObjectId!!)!!.decodeToString()
        // The report for the pour's server id is a PDF whose text names the pour and the sample
        // count and last reading.
        assertTrue(report.startsWith("%PDF") && "Pour: Slab" in report && "2 temperature samples, last 22.0 C" in report)
        assertEquals("C30/37", db.mixDesigns().findByRemoteObjectId(mixDesignId)?.title)

        // A server-side change to a synced pour is pulled down by the next sync.
        server.update("pours", pour.uuid, mapOf("name" to "Renamed slab"))
        app.syncEngine.syncRecentChanges()
        assertEquals("Renamed slab", db.pours().findByUUID(pour.uuid)?.name)

        // Removing the project on the server deletes the local project row on the next sync.
        server.remove("projects", project.uuid)
        app.syncEngine.syncRecentChanges()
        assertNull(db.projects().findByUUID(project.uuid))
    }
}
