/*
 * Checks three sensor-details view models against one fixture sensor: the details screen's state,
 * deleting the sensor, and exporting its data as CSV. The fixture holds a mix design linked to the
 * pour and a sensor with 48 temperature readings. `db`, `pour`, `args`, `await`, `Effects` and
 * `timeSeries` come from SensorScreens. Each test builds its own view model through `details()` or
 * directly.
 */
package com.landalia.mobile.concretesensors.ui.sensors

import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.charting.LoadingChart
import com.landalia.mobile.concretesensors.model.charting.StrengthTimeSeries
import com.landalia.mobile.concretesensors.ui.sensors.details.SensorDetails
import com.landalia.mobile.concretesensors.ui.sensors.details.SensorDetailsViewModel
import com.landalia.mobile.concretesensors.ui.sensors.details.ShareSensorDataViewModel
import com.landalia.mobile.concretesensors.ui.sensors.internal.LinkSensorsUseCase
import java.util.Date
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: a sensor's details (readings, charts, banners), deleting it and sharing its data. */
@RunWith(RobolectricTestRunner::class)
class SensorDetailsTest : SensorScreens() {
    /** A day of curing: 20 °C rising by 0.5 °C every 30 minutes. */
    private val temperatures = (0 until 48).map { 20.0 + it * 0.5 }
    /**
     * Inserts mix design M1 and points the pour at it, which gives the strength chart its mix. The
     * last stored reading is set to 43.5, which is 20 + 47 × 0.5. `also` returns the sensor as it
     * was before that update, but only its uuid is used.
     */
    private val sensor = runBlocking {
        db.mixDesigns().insert(MixDesign(activationEnergy = 0.0, expectedStrengthPSI = 4000, name = "C30", remoteObjectId = "M1",
            slope = 1000.0, showStrengthDelayHours = 0, specifiedTemperature = 0.0, supplier = "Plant", ttfDatumTemperature = -10.0,
            title = "C30/37", updatedAt = Date(0), useHyperbolicFit = false, yIntercept = 0.0))
        db.pours().update(pour.copy(mixDesignRemoteObjectId = "M1"))
        sensorWithTemperatures("Deck north", temperatures, mac = "945493a1b2c3")
            .also { db.sensors().update(it.copy(lastTemperatureReading = 43.5)) }
    }

    /**
     * Builds a new view model on each call. Its saved-state key is sensorUUID.
     */
    private fun details() = SensorDetailsViewModel(db, args("sensorUUID" to sensor.uuid), app.syncEngine, timeSeries)

    @Test
    fun detailsShowTheReadingsChartsAndUpdateBanner() {
        // Waits until none of the RH, strength and temperature charts is still loading.
        val state: SensorDetails = await(details().state.filterNotNull()) {
            listOf(it.rhChart, it.strengthChart, it.temperatureChart).none { chart -> chart == LoadingChart.Loading }
        }

        assertTrue(state.hasData)
        assertEquals(temperatures.last(), state.lastTemperatureDataPoint?.value)
        assertEquals("945493a1b2c3" to "HCS TH1", state.identifier to state.modelIdentifier)
        assertFalse(state.isLoRa || state.cs200 || state.isLightResetting)
        // Never connected: the sensor is out of date, and a Bluetooth sensor asks for an update.
        assertTrue(state.showNeedsUpdateAlert)
        assertFalse(state.showNotConnectedAlert)

        // The temperature chart plots the 48 readings in their stored order.
        assertEquals(temperatures, (state.temperatureChart as LoadingChart.Some).chart.dataSet.dataPoints.map { it.value })
        // With no RH readings, the RH chart is None rather than an empty Some.
        assertEquals(LoadingChart.None, state.rhChart)
        val strength = (state.strengthChart as LoadingChart.Some).chart.dataSet
        assertEquals(StrengthTimeSeries.Unit.MPa to "C30/37", strength.unit to strength.mixDesign?.title)
        assertFalse(strength.isNotEnoughData)
        // Strength never drops from one point to the next, and the last value is above zero.
        assertTrue(strength.dataPoints.zipWithNext().all { (a, b) -> b.value >= a.value } && strength.last!! > 0)
    }

    @Test
    fun deletingASensorDeletesItAndItsLinks() {
        val other = Sensor(name = "Deck south", pourUUID = pour.uuid)
        runBlocking {
            db.sensors().insert(other)
            LinkSensorsUseCase(db, app.syncEngine)(sensor.uuid, listOf(other.uuid))
            // The link is marked clean, as after a sync, so that the only dirty link afterwards is
            // the one the deletion changes.
            db.sensorLinks().findAll().forEach { db.sensorLinks().markNotDirty(it.uuid, it.uuid) } // as once synced
        }
        val details = details()
        val effects = Effects(details.effects)

        details.deleteSensor()
        // Deleting the sensor closes the details screen.
        assertEquals(SensorDetailsViewModel.Effect.Finished, effects.next())
        runBlocking {
            val deleted = db.sensors().findByUUID(sensor.uuid)!!
            // The sensor row is kept but flagged deleted and dirty, so the deletion can sync.
            assertTrue(deleted.deleted && deleted.dirty)
            assertTrue(db.sensors().findAllVisibleByPourUUID(pour.uuid).none { it.uuid == sensor.uuid })
            assertTrue(db.sensorLinks().findAllVisibleBySensorUUID(sensor.uuid).isEmpty())
            // Exactly one dirty link remains: the link from the deleted sensor, now flagged
            // deleted.
            assertEquals(listOf(sensor.uuid to true), db.sensorLinks().findAllDirty().map { it.sensorUUID to it.deleted }) // the deletion syncs
            assertTrue(db.sensors().findAllVisibleLinkedToSensorUUID(other.uuid).isEmpty())
        }
    }

    @Test
    fun sharedDataHoldsTheSensorsSeriesAsCsv() {
        // This view model reads the sensor_uuid key, and its first effect carries the written
        // files.
        val loaded = Effects(ShareSensorDataViewModel(db, app.fileSystem, args("sensor_uuid" to sensor.uuid), timeSeries).effects)
            .next() as ShareSensorDataViewModel.Effect.Loaded

        val temperatureLines = loaded.temperatureCSVFile.readLines()
        assertEquals("Deck north-temperature-data.csv", loaded.temperatureCSVFile.name)
        assertEquals(listOf("Number,Date,Value (°C)", "1,1970-01-01 00:00:00,20.00"), temperatureLines.take(2))
        // Readings are 30 minutes apart from time zero, so reading 48 falls at 47 × 30 minutes,
        // which is 23:30. Values are written with two decimals.
        assertEquals("48,1970-01-01 23:30:00,43.50", temperatureLines.last())
        // With no RH readings, the RH file holds only its header.
        assertEquals(listOf("Number,Date,Value (%)"), loaded.rhCSVFile?.readLines())
        // The strength file has one header line plus one row per temperature reading, 1 + 48 = 49
        // lines.
        assertEquals(listOf("Number,Date,Value (MPa)", 49), loaded.strengthCSVFile!!.readLines().let { listOf(it.first(), it.size) })
    }
}
