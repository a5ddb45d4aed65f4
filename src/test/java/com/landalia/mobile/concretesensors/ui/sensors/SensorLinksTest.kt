/*
 * Drives the pour's sensor and sensor-link view models directly, over the database that
 * SensorScreens fills with one project, one pour and °C preferences. Each test instance first
 * stores two sensors with four half-hourly temperatures and links them through LinkSensorsUseCase,
 * before any test method runs. A view model's state is read with await, which collects its flow on
 * the main looper until a value passes the given check. The tests cover how sensors are grouped,
 * the pair's differentials, the charts, unlinking and a later change of units.
 */
package com.landalia.mobile.concretesensors.ui.sensors

import com.landalia.mobile.concretesensors.host.ble.ShadowRxBleClient
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.charting.LoadingChart
import com.landalia.mobile.concretesensors.ui.sensors.internal.LinkSensorsUseCase
import com.landalia.mobile.concretesensors.ui.sensors.links.ComparativeCuringViewModel
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinkDetails
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinkDetailsViewModel
import com.landalia.mobile.concretesensors.ui.sensors.links.SensorLinksListViewModel
import com.landalia.mobile.concretesensors.ui.sensors.links.TemperatureDifferentialsViewModel
import com.landalia.mobile.concretesensors.ui.sensors.list.SensorsListViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A pour's sensors tab (job 7) and job 9: the links list, a link's details, differentials and comparative curing. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRxBleClient::class], instrumentedPackages = ["com.polidea.rxandroidble2"])
class SensorLinksTest : SensorScreens() {
    /**
     * Called as a function with one sensor and a list of sensors to link it to; the unlink step
     * below passes an empty list.
     */
    private val links = LinkSensorsUseCase(db, app.syncEngine)
    /**
     * North reads 20, 22, 24, 26 °C and south reads 20, 21, 22, 23 °C, so the differences per
     * reading are 0, 1, 2 and 3.
     */
    private val north = runBlocking { sensorWithTemperatures("Deck north", listOf(20.0, 22.0, 24.0, 26.0)) }
    private val south = runBlocking { sensorWithTemperatures("Deck south", listOf(20.0, 21.0, 22.0, 23.0)) }
    /**
     * Property initialisers run in order, so both sensors are stored before the link is made;
     * single() also checks that north has exactly one visible link.
     */
    private val northToSouth = runBlocking {
        links(north.uuid, listOf(south.uuid))
        db.sensorLinks().findAllVisibleBySensorUUID(north.uuid).single().uuid
    }

    @Test
    fun sensorsTabListsAmbientAndEmbeddedSensorsApart() {
        runBlocking { db.sensors().insert(Sensor(name = "Air", pourUUID = pour.uuid, ambient = true)) }
        // Only the ambient flag puts "Air" apart from the two sensors stored by the initialisers;
        // no simulated sensor is in range, so none of them is connected.
        val list = await(SensorsListViewModel(db, bleStatus(), args("pour_uuid" to pour.uuid)).state.filterNotNull())

        assertEquals(listOf("Air"), list.ambientSensors.map { it.sensorWithConfig.name })
        assertEquals(listOf("Deck north", "Deck south"), list.embeddedSensors.map { it.sensorWithConfig.name })
        assertTrue(list.embeddedSensors.none { it.connected })
    }

    @Test
    fun linksListShowsEachPairOnceWithItsDifferentialsUntilUnlinked() {
        val list = SensorLinksListViewModel(db, app.dispatchers, args("pour_uuid" to pour.uuid), timeSeries)
        // The predicate skips early states, where the pair may be listed before its differentials
        // are computed.
        val link = await(list.state) { it.sensorLinks.singleOrNull()?.lastDifferential != null }.sensorLinks.single()

        assertEquals("Deck north" to "Deck south", link.sensor1.name to link.sensor2.name)
        // The last differential is 26 - 23 = 3, and the largest of 0, 1, 2 and 3 is also 3.
        assertEquals(listOf(3.0, 3.0), listOf(link.lastDifferential, link.maxDifferential))
        assertEquals("°C", link.temperatureUnit)
        assertTrue(link.isOutOfDate)

        // Unlinking from south's side is enough to drop the pair from the list, even though the
        // link was made from north's side.
        runBlocking { links(south.uuid, emptyList()) }
        assertEquals(emptyList<Any>(), await(list.state) { it.sensorLinks.isEmpty() }.sensorLinks)
    }

    @Test
    fun aLinksTabsChartBothSensors() {
        // The details view model reads the key "sensorLinkUUID", while both tab view models read
        // "sensor_link_uuid".
        val state = args("sensor_link_uuid" to northToSouth)
        assertEquals(SensorLinkDetails("Deck north", "Deck south"),
            await(SensorLinkDetailsViewModel(db, args("sensorLinkUUID" to northToSouth)).state.filterNotNull()))

        val differentialsModel = TemperatureDifferentialsViewModel(db, app.dispatchers, bleStatus(), state, timeSeries)
        // The test waits until both charts have left Loading, because they can finish at different
        // times.
        val differentials = await(differentialsModel.state.filterNotNull()) {
            it.differentialChart != LoadingChart.Loading && it.temperaturesChart != LoadingChart.Loading
        }
        assertEquals(listOf(0.0, 1.0, 2.0, 3.0), (differentials.differentialChart as LoadingChart.Some).chart.dataSet.dataPoints.map { it.value })
        val temperatures = (differentials.temperaturesChart as LoadingChart.Some).chart
        assertEquals(listOf(26.0, 23.0), listOf(temperatures.dataSet.last, temperatures.dataSet2?.last))
        assertEquals("Deck north" to "Deck south", differentials.sensor1BleStatus.sensorWithConfig.name to differentials.sensor2BleStatus.sensorWithConfig.name)

        val curingModel = ComparativeCuringViewModel(db, app.dispatchers, bleStatus(), state, timeSeries)
        val curing = await(curingModel.state.filterNotNull()) {
            it.temperatureCuringChart != LoadingChart.Loading
        }
        assertEquals(listOf(26.0, 23.0), (curing.temperatureCuringChart as LoadingChart.Some).chart.let { listOf(it.dataSet.last, it.dataSet2?.last) })
        // Without a mix design there is no strength to compare.
        assertEquals(LoadingChart.None, curing.strengthCuringChart)

        // Both tabs follow a later change of units.
        runBlocking { db.preferences().update(db.preferences().findAll().single().copy(fahrenheitUnits = true)) }
        // Only waits until each tab's state carries the new preference and a loaded chart again;
        // no converted values are checked.
        await(differentialsModel.state.filterNotNull()) { it.preferences.fahrenheitUnits && it.temperaturesChart != LoadingChart.Loading }
        await(curingModel.state.filterNotNull()) { it.preferences.fahrenheitUnits && it.temperatureCuringChart != LoadingChart.Loading }
    }
}
