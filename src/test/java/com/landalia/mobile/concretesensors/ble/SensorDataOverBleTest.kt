/*
 * Drives the app's BLE download path against simulated sensors. It uses a real in-memory Room
 * database and file system, the app's BLE gateway over the shadowed RxBleClient, and a fake sync
 * engine that only counts triggers. Each test puts simulated devices in range and runs the
 * connection manager inside scanning, while a scan is active. It then checks what reached the
 * database, the sample files and the data collections. hoursLater ages both the device and the
 * stored last-connection time, so a second download finds new samples.
 */
package com.landalia.mobile.concretesensors.ble

import androidx.room.Room
import com.landalia.mobile.concretesensors.di.BleModule
import com.landalia.mobile.concretesensors.host.ble.ShadowRxBleClient
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensor
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensors
import com.landalia.mobile.concretesensors.localstorage.database.RoomAppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.localstorage.filesystem.ContextFileSystemGateway
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.model.DataCollection
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.model.sample.Sample
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.settings.FindUnknownNearbySensorsUseCase
import com.landalia.mobile.concretesensors.ui.settings.UnknownSensor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** Job 8 (sensor data over BLE) through the app's BLE classes, against simulated sensors. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRxBleClient::class], instrumentedPackages = ["com.polidea.rxandroidble2"])
class SensorDataOverBleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, RoomAppDatabase::class.java).build()
    private val dispatchers = object : DispatcherProvider {
        // Unconfined runs main work straight on the calling thread, so nothing waits on a main
        // looper.
        override fun mainDispatcher() = Dispatchers.Unconfined
        override fun ioDispatcher() = Dispatchers.IO
        override fun computationDispatcher() = Dispatchers.Default
    }
    private val fileSystem = FileSystem(ContextFileSystemGateway(app, dispatchers))
    private var syncsTriggered = 0
    /**
     * Only triggerSync does anything: it counts calls, so a test can assert one sync per download.
     * The other members are no-ops or return false.
     */
    private val syncEngine = object : SyncEngine {
        override val syncCompleted = MutableSharedFlow<Unit>()
        override fun isSyncing() = false
        override fun triggerSync() { syncsTriggered++ }
        override suspend fun handleSyncEvents() {}
        override suspend fun syncRecentChanges() {}
        override suspend fun downloadProject(remoteProjectId: String) = false
    }
    private val bleGateway = BleModule.provideBleGateway(app)
    /**
     * The manager is wired from the same database, file system and sync engine that the assertions
     * read, so what it persists is what the test sees.
     */
    private val manager = SensorConnectionManager(
        dispatchers,
        NeedsConnectionService(bleGateway, db, fileSystem, syncEngine),
        SamplesDataPersister.Factory(db, SamplesCollectionRepository(DataCollectionCreator(db), db, fileSystem)),
        SensorConnection.Factory(db, fileSystem, syncEngine)
    )
    private val project = Project(address = "Quay 1", name = "Bridge")
    private val pour = Pour(name = "Deck", projectUUID = project.uuid)
    private val sensor = Sensor(name = "Deck north", pourUUID = pour.uuid, macAddress = "945493a1b2c3")
    /**
     * Giving the simulated device the stored sensor's MAC lets the manager match it to the known
     * sensor.
     */
    private val device = SimulatedSensor(sensor.macAddress!!)

    @Before
    fun setUp() = runBlocking {
        // SimulatedSensors is reached statically, so its devices and state would otherwise carry
        // over from an earlier test.
        SimulatedSensors.reset()
        db.projects().insert(project)
        db.pours().insert(pour)
        db.sensors().insert(sensor)
    }

    @After
    fun close() = db.close()

    /** Runs [block] while the app scans, as StartupTasks has it do. */
    private fun <T> scanning(block: suspend CoroutineScope.() -> T): T = runBlocking {
        // The scan runs on IO in its own coroutine. It is cancelled in finally, so it stops even
        // when block throws or the 30-second timeout fires.
        val scan = launch(Dispatchers.IO) { bleGateway.startLeScan(BleService.dataService) }
        try {
            withTimeout(30_000) { block() }
        } finally {
            scan.cancel()
        }
    }

    /**
     * Returns the first sensor UUID the manager emits, which comes from one download.
     */
    private fun download() = scanning { manager.manageConnections().first() }

    private suspend fun stored() = db.sensors().findByUUID(sensor.uuid)!!

    private suspend fun collections(type: DataCollection.Type) =
        db.dataCollections().findAll().filter { it.type == type }.map { Sample.fromJson(it.samplesJson) }

    /** The sensor's next hours pass, and so do the hours since the app last connected. */
    private suspend fun hoursLater(hours: Int) {
        // This needs a stored lastConnectionAt, so it only works after a download. Three hours
        // moves that time back by 10,800,000 ms, matching the three hours the device ages.
        device.age(hours.toDouble())
        db.sensors().update(sensor.uuid) { it.copy(lastConnectionAt = Date(it.lastConnectionAt!!.time - hours * 3_600_000L)) }
    }

    @Test
    fun knownSensorInRangeIsDownloadedStoredAndReported() {
        SimulatedSensors.inRange += device
        val (statuses, range) = scanning {
            val connectionStatus = SensorConnectionStatusService(manager)
            // drop(1) discards the first status, so the list starts at Connecting. transformWhile
            // keeps the NotConnected that ends the connection before it stops, so the list covers
            // one full attempt.
            val statuses = async {
                connectionStatus.connectionStatus(sensor.uuid).drop(1)
                    .transformWhile { emit(it); it != SensorConnectionStatusService.ConnectionStatus.NotConnected }.toList()
            }
            // This collector and the status collector above start before manageConnections, so
            // neither misses what the connection emits.
            val range = async { SensorRangeStatusService(bleGateway).rangeStatus(device.name).first() }
            assertEquals(sensor.uuid, manager.manageConnections().first())
            statuses.await() to range.await()
        }
        assertEquals(SensorConnectionStatusService.ConnectionStatus.Connecting, statuses.first())
        // Connected(1f) is the last status before NotConnected, which shows the download reached
        // full progress before the device disconnected.
        assertEquals(SensorConnectionStatusService.ConnectionStatus.Connected(1f), statuses[statuses.size - 2])
        assertEquals(SensorConnectionStatusService.ConnectionStatus.NotConnected, statuses.last())
        assertEquals(SensorRangeStatusService.RangeStatus.InRange(-60), range)
        assertFalse(device.connected)
        // The download triggers one sync, and the manager disconnects afterwards, as checked just
        // above.
        assertEquals(1, syncsTriggered)

        runBlocking {
            // 24 hours at 15-minute temperature, 1-hour RH and 15-minute opto intervals
            val stored = stored()
            assertEquals(device.name, stored.deviceVersionIdentifier)
            assertNotNull(stored.lastConnectionAt)
            // 24 hours at 15 minutes gives 96 temperature and opto samples, numbered 1 to 96. At
            // one hour, RH gives 24.
            assertEquals(IndexSet(1..96), stored.currentTemperatureSequenceNumbers)
            assertEquals(IndexSet(1..24), stored.currentRHSequenceNumbers)
            assertEquals(IndexSet(1..96), stored.currentOptoSequenceNumbers)
            val config = db.sensorGlobalConfigs().findBySensorUUID(sensor.uuid)!!
            assertEquals(TimeInterval.minutes(15), config.temperatureCheckFrequencyInterval)
            assertEquals(TimeInterval.hours(1), config.rhCheckFrequencyInterval)
            assertEquals(2880L, config.temperatureSamplesCount)

            // The curing curve peaks at 45 °C after 18 hours; the file and the data collection hold the same samples.
            val withConfig = db.sensorsWithConfig().findByUUID(sensor.uuid)!!
            val temperatures = fileSystem.sensorStorage().readTemperatureSamples(withConfig)
            assertEquals(96, temperatures.size)
            // The peak at 18 hours is sample 18 × 4 = 72, which is index 71 in the zero-based
            // list.
            assertEquals(45.0, temperatures[71].value!!, 0.0)
            assertEquals(temperatures.last().value, stored.lastTemperatureReading)
            // The collection is parsed from samplesJson and must match the file, sample for
            // sample.
            assertEquals(temperatures.map { it.value }, collections(DataCollection.Type.TEMPERATURE).single().map { it.value })
            assertEquals(24, fileSystem.sensorStorage().readRHSamples(withConfig).size)
            assertEquals(listOf(24), collections(DataCollection.Type.RH).map { it.size })
            assertEquals(listOf(96), collections(DataCollection.Type.OPTO).map { it.size })

            // With the sensor still advertising, its cell status carries the signal and no connection.
            val bleStatus = scanning {
                // first waits for a status that carries an RSSI, since earlier emissions can come
                // before the scan sees the device.
                GetSensorBleStatusUseCase(db, SensorConnectionStatusService(manager), SensorRangeStatusService(bleGateway))(sensor.uuid)
                    .first { it.rssi != null }
            }
            assertEquals(SensorWithBleStatus(false, -60, null, withConfig), bleStatus)
        }
    }

    @Test
    fun secondDownloadFetchesOnlyNewSamples() = runBlocking {
        SimulatedSensors.inRange += device
        download()
        hoursLater(3)
        download()

        // The list covers both downloads, so only the second one writes cursors, one per
        // characteristic. Each cursor sits at the last sequence number the first download stored:
        // 96 opto, 96 temperature and 24 RH.
        assertEquals(
            listOf(BleCharacteristic.optoCursor to 96L, BleCharacteristic.temperatureCursor to 96L, BleCharacteristic.rhCursor to 24L),
            device.cursorWrites
        )
        val stored = stored()
        // Three more hours add 3 × 4 = 12 temperature and opto samples (97 to 108) and 3 RH
        // samples (25 to 27).
        assertEquals(IndexSet(1..108), stored.currentTemperatureSequenceNumbers)
        assertEquals(IndexSet(1..27), stored.currentRHSequenceNumbers)
        assertEquals(IndexSet(1..108), stored.currentOptoSequenceNumbers)
        // Each download makes its own data collection, so the second one holds only the new range.
        assertEquals(listOf(1L..96L, 97L..108L), collections(DataCollection.Type.TEMPERATURE).map { it.first().sequenceNumber..it.last().sequenceNumber })
        assertEquals(listOf(24, 3), collections(DataCollection.Type.RH).map { it.size })
        assertEquals(108, fileSystem.sensorStorage().readTemperatureSamples(db.sensorsWithConfig().findByUUID(sensor.uuid)!!).size)
    }

    @Test
    fun unknownNearbySensorIsReportedAsUnknown() {
        // The known device is in range too. Only the other MAC, with its -80 signal, may be
        // reported, so known sensors must be filtered out.
        SimulatedSensors.inRange += listOf(device, SimulatedSensor("945493ffee01", version = 8, rssi = -80))
        // first skips the empty lists emitted before the scan sees the unknown device.
        val unknown = scanning { FindUnknownNearbySensorsUseCase(bleGateway, db, dispatchers)().first { it.isNotEmpty() } }
        assertEquals(listOf(UnknownSensor("945493ffee01", -80)), unknown)
    }

    @Test
    fun failedReadLeavesStoredDataAsItWas() = runBlocking {
        SimulatedSensors.inRange += device
        download()
        hoursLater(3)
        val before = stored()
        val collectionsBefore = db.dataCollections().findAll()
        val fileBefore = fileSystem.sensorStorage().readTemperatureData(sensor.uuid)

        // The link drops during the RH data read, so the download fails partway through.
        device.linkLostOn = BleCharacteristic.rhData
        scanning {
            // The completion collector starts before the manager, so the completion is not missed.
            // The manager keeps collecting until it is cancelled.
            val completed = async { manager.completedConnections().first() }
            val managing = launch { manager.manageConnections().collect() }
            assertEquals(sensor.uuid, completed.await())
            managing.cancel()
        }

        // Every stored field, the data collections and the raw temperature file must equal their
        // snapshots from before the failed attempt, so a partial read is not committed.
        val after = stored()
        assertEquals(before.lastConnectionAt, after.lastConnectionAt)
        assertEquals(before.currentTemperatureSequenceNumbers, after.currentTemperatureSequenceNumbers)
        assertEquals(before.currentRHSequenceNumbers, after.currentRHSequenceNumbers)
        assertEquals(before.currentOptoSequenceNumbers, after.currentOptoSequenceNumbers)
        assertEquals(before.lastTemperatureReading, after.lastTemperatureReading)
        assertEquals(collectionsBefore, db.dataCollections().findAll())
        assertArrayEquals(fileBefore, fileSystem.sensorStorage().readTemperatureData(sensor.uuid))
        assertFalse(device.connected)
    }
}
