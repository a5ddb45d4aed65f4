/*
 * Runs one data-collection session with a connected sensor. handleConnection drives a fixed
 * sequence: record the version info, check the services, fetch the global config if none is
 * stored, read the counts, drop local data that has gaps, then pull opto, temperature and RH data
 * and hand it to SamplesDataPersister. The sampleCounts field is filled by retrieveCounts and read
 * by every later step (the retrieval, progress and completeness checks), so retrieveCounts must
 * run first. Every change to the sensor record goes through updateSensor, which also marks it
 * dirty, and a sync is triggered when the session ends, whether it succeeded or threw.
 */
package com.landalia.mobile.concretesensors.ble

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markSensorDirty
import com.landalia.mobile.concretesensors.localstorage.database.markSensorGlobalConfigDirty
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorWithConfig
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.emptyByteArray
import com.landalia.mobile.concretesensors.model.util.plus
import com.landalia.mobile.concretesensors.model.util.toHexString
import com.landalia.mobile.concretesensors.model.util.varintDecode
import com.landalia.mobile.concretesensors.sync.SyncEngine

import java.util.Date

import javax.inject.Inject

import timber.log.Timber

/**
 * retrieveCounts steps back from now by one of these intervals per out-of-package count, plus one;
 * for example, a count of 3 gives 4 × 30 = 120 minutes before now.
 */
val OUT_OF_PACKAGE_COUNT_FREQUENCY = TimeInterval.minutes(30L)

/**
 * The Factory supplies the database, file system and sync engine; the caller supplies the
 * arguments specific to the connection.
 */
class SensorConnection(
        private val connection: BleGateway.BleConnection,
        private val database: AppDatabase,
        private val fileSystem: FileSystem,
        internal val samplesDataPersister: SamplesDataPersister,
        private val sensorConnectionManager: SensorConnectionManager,
        private val sensorUUID: String,
        private val sensorVersion: SensorVersion,
        private val syncEngine: SyncEngine
) {

        // Stays at zero until retrieveCounts replaces it; a zero total makes
        // updateConnectionProgress report 0 instead of dividing by zero.
        internal var sampleCounts: SampleCounts = SampleCounts(0, 0, 0)

        // Target counts reported by the sensor; total is the denominator for progress.
        internal data class SampleCounts(
                val optoReadingsCount: Long,
                val rhSamplesCount: Long,
                val temperatureSamplesCount: Long) {

                val total: Long
                        get() = optoReadingsCount + rhSamplesCount + temperatureSamplesCount

        }

        // Returns true only when the local sequence numbers have caught up with every reported
        // count. Exceptions from any step propagate to the caller, but the finally block still
        // triggers a sync.
        suspend fun handleConnection(): Boolean {
                return try {
                        handleConnection0(this)
                } finally {
                        syncEngine.triggerSync()
                }
        }

        // The connection parameter is always this instance (see handleConnection), so the
        // unqualified updateSensor calls act on the same sensor.
        private suspend fun handleConnection0(connection: SensorConnection): Boolean {
                connection.log("did connect")

                // Refuses to collect data while a sync is running; the exception still passes
                // through the finally block, which triggers a sync.
                if (syncEngine.isSyncing())
                        throw Exception("sync running")

                val sensorVersion = connection.sensorVersion

                // Stores the ambient flag before any retrieval, because the retrieve and
                // completeness steps read sensor.ambient back from the database.
                updateSensor {
                        copy(
                                ambient = sensorVersion.isAmbient,
                                deviceVersionIdentifier = sensorVersion.deviceVersionIdentifier)
                }

                val services = connection.discoverServices()

                // Only some sensors expose a global config characteristic; without it, this step
                // is skipped.
                if (services.characteristics.contains(BleCharacteristic.globalConfig))
                        connection.retrieveGlobalConfigIfMissing()

                // Counts must be read before the gap check and the data reads; retrieveCounts
                // itself may already clear data when the light reset count rises.
                connection.retrieveCounts(services)
                connection.clearSensorDataIfDataMissing()

                // The reads run in the order opto, temperature, RH, and the progress callbacks
                // assume it: temperature progress counts all opto readings as done, and RH
                // progress counts all opto and temperature samples as done.
                val optoData = connection.retrieveOptoData()
                val temperatureData = connection.retrieveTemperatureData()
                val rhData = connection.retrieveRHData()

                return connection.saveSensorData(optoData, rhData, temperatureData)
        }

        private fun log(message: String) {
                Timber.i("[${this@SensorConnection.connection.deviceName}] $message")
        }

        // Throws unless both the data service and the state service are present, which ends the
        // session before any data is read.
        private suspend fun discoverServices(): BleServices {
                log("discovering services")

                val services = this@SensorConnection.connection.discoverServices()

                log("discovered services: $services")

                if (!services.services.containsAll(listOf(BleService.dataService, BleService.stateService))) {
                        throw Exception("sensor missing services; disconnecting")
                }

                return services
        }

        // Fetches the global config at most once per sensor: if a stored config exists for this
        // UUID, nothing is read over BLE.
        private suspend fun retrieveGlobalConfigIfMissing() {
                val dbReference = database.sensorGlobalConfigs()
                val existingGlobalConfig = dbReference.findBySensorUUID(sensorUUID)

                if (existingGlobalConfig != null) return

                log("starting retrieval of global config")

                val data = readCharacteristicUntilEmpty(BleCharacteristic.globalConfig)

                log("received global config data: ${data.toHexString()}")

                // An unparsable config throws before anything is inserted, so the next connection
                // tries again.
                val globalConfig = BleDataMapper.parseSensorGlobalConfig(data, sensorUUID)
                        ?: throw Exception("invalid global config data")

                database.sensorGlobalConfigs().insert(globalConfig)
                database.markSensorGlobalConfigDirty(globalConfig.uuid)

                // Temperature-only sensors are flagged as nonRH on the sensor record.
                if (globalConfig.temperatureOnly)
                        updateSensor { copy(nonRH = true) }
        }

        // Newer sensors expose one combined counts characteristic; otherwise each count is read
        // from its own characteristic. In the fallback path there is no opto count, so it is set
        // to 0 and retrieveOptoData then finds nothing to fetch (0 <= local last sequence number).
        private suspend fun retrieveCounts(services: BleServices) {
                if (services.characteristics.contains(BleCharacteristic.counts)) {
                        log("reading value for counts characteristic")

                        val data: ByteArray = connection.readCharacteristic(BleCharacteristic.counts)
                        log("received counts data: ${data.toHexString()}")

                        val counts =
                                BleDataMapper.parseSensorSampleCounts(data) ?:
                                        throw Exception("invalid counts data")

                        val lightResetsCount = counts.lightResetsCount
                        val watchdogResetsCount = counts.watchdogResetsCount

                        // Must run before the counts are stored, because it may clear the sensor's
                        // local data.
                        updateResetsCounts(lightResetsCount, watchdogResetsCount)

                        // Derives when the first opto reading was recorded, by going back
                        // (outOfPackageCount + 1) × 30 minutes from now.
                        val lastOutOfPackageCountDate =
                                Date() +
                                        (OUT_OF_PACKAGE_COUNT_FREQUENCY * (counts.outOfPackageCount + 1L)) * -1

                        updateSensor { copy(initialOptoRecordedAt = lastOutOfPackageCountDate) }

                        sampleCounts =
                                SampleCounts(counts.optoReadingsCount, counts.rhSamplesCount, counts.temperatureSamplesCount)
                }
                else {
                        log("reading value for light resets count characteristic")

                        var data: ByteArray = connection.readCharacteristic(BleCharacteristic.lightResetsCount)
                        log("received light resets count data: ${data.toHexString()}")

                        val lightResetsCount =
                                BleDataMapper.parseInt(data) ?:
                                        throw Exception("invalid light resets counts data")

                        log("reading value for watchdog resets count characteristic")

                        data = connection.readCharacteristic(BleCharacteristic.watchdogResetsCount)
                        log("received watchdog resets count data: ${data.toHexString()}")

                        val watchdogResetsCount =
                                BleDataMapper.parseInt(data) ?:
                                        throw Exception("invalid watchdog resets counts data")

                        updateResetsCounts(lightResetsCount, watchdogResetsCount)

                        log("reading value for temperature count characteristic")

                        var sentData = connection.readCharacteristic(BleCharacteristic.temperatureCount)
                        log("received temperature samples count data: ${sentData.toHexString()}")

                        val temperatureSamplesCount =
                                BleDataMapper.parseInt(sentData) ?:
                                        throw Exception("invalid temperature samples counts data")

                        log("reading value for RH count characteristic")

                        sentData = connection.readCharacteristic(BleCharacteristic.rhCount)
                        log("received RH samples count data: ${sentData.toHexString()}")

                        val rhSamplesCount =
                                BleDataMapper.parseInt(sentData) ?:
                                        throw Exception("invalid RH samples counts data")

                        // Opto count 0 here means no opto data is fetched on sensors without the
                        // combined counts characteristic.
                        sampleCounts = SampleCounts(0, rhSamplesCount.toLong(), temperatureSamplesCount.toLong())
                }
        }

        // Clears local data only when the light reset count rose above the stored value and the
        // config has resetOnLightDetection set. The comparison reads the stored value before the
        // update below overwrites it. Both counts are stored either way.
        private suspend fun updateResetsCounts(lightResetsCount: Int, watchdogResetsCount: Int) {
                val sensorWithConfig = findSensorWithConfig()

                if (lightResetsCount > sensorWithConfig.sensor.lightResetsCount &&
                        sensorWithConfig.resetOnLightDetection) {
                        log("light resets count increase; resetting sensor data")
                        clearSensorData()
                }

                updateSensor {
                        copy(
                                lightResetsCount = lightResetsCount,
                                watchdogResetsCount = watchdogResetsCount)
                }
        }

        // A gap in opto data only drops the opto sequence numbers. A gap in RH or temperature data
        // runs clearSensorData, which also drops opto and deletes the stored files. Both checks
        // use the snapshot read at the start.
        private suspend fun clearSensorDataIfDataMissing() {
                val sensor = findSensor()

                if (sensor.currentOptoSequenceNumbers?.containsGaps == true) {
                        log("gaps in local opto data; resetting sensor opto data")
                        updateSensor { copy(currentOptoSequenceNumbers = null) }
                }

                if (sensor.currentRHSequenceNumbers?.containsGaps == true ||
                        sensor.currentTemperatureSequenceNumbers?.containsGaps == true) {
                        log("gaps in local data; resetting sensor data")
                        clearSensorData()
                }
        }

        // Fetches only readings after the last stored sequence number. For example, with 120
        // reported and 100 stored, the cursor is set to 100 and the rest is read; with 100 or
        // fewer reported, an empty array is returned without any BLE traffic.
        private suspend fun retrieveOptoData(): ByteArray {
                val serverOptoCount = sampleCounts.optoReadingsCount

                val sensor = findSensor()

                val localOptoLastSequenceNumber =
                        sensor.currentOptoSequenceNumbers?.last?.toLong() ?: 0

                if (serverOptoCount <= localOptoLastSequenceNumber) {
                        val details = "$serverOptoCount <= $localOptoLastSequenceNumber"
                        log("no new opto data points to retrieve ($details)")

                        return emptyByteArray()
                }

                // With no local opto data the cursor is not written, and reading starts at the
                // sensor's current position.
                if (localOptoLastSequenceNumber > 0) {
                        log("writing opto cursor: $localOptoLastSequenceNumber")
                        connection.writeCharacteristic(
                                BleCharacteristic.optoCursor, BleDataMapper.toUInt32Data(localOptoLastSequenceNumber))
                }

                log("starting retrieval of opto")
                // Progress is the stored count plus whole readings received so far; the integer
                // division ignores a partial reading.
                val data = readCharacteristicUntilEmpty(
                        BleCharacteristic.optoData) { bytesCount ->
                        updateConnectionProgress(localOptoLastSequenceNumber + bytesCount / samplesDataPersister.bytesPerOptoReading, 0, 0)
                }

                log("received opto data: ${data.toHexString()}")

                return data
        }

        // On first contact the initial sample count is taken from the sensor's current count and
        // persisted; the local val keeps it, because the sensor snapshot is not re-read.
        private suspend fun retrieveTemperatureData(): ByteArray {
                val serverTemperatureCount = sampleCounts.temperatureSamplesCount
                val sensor = findSensor()

                val initialTemperatureSamplesCount =
                        sensor.initialTemperatureSamplesCount ?:
                                serverTemperatureCount.also {
                                        updateSensor { copy(initialTemperatureSamplesCount = it) }
                                }

                var localTemperatureLastSequenceNumber =
                        sensor.currentTemperatureSequenceNumbers?.last?.toLong() ?: 0

                // For ambient sensors the stored sequence number is offset by initial − 1 before
                // the comparison and the cursor write. For example, on first contact with 70
                // reported, the initial count becomes 70 and the local value becomes 0 + 69, so
                // reading starts from cursor 69 rather than from the beginning.
                if (sensor.ambient)
                        localTemperatureLastSequenceNumber +=
                                initialTemperatureSamplesCount - 1

                if (serverTemperatureCount <= localTemperatureLastSequenceNumber) {
                        val details = "$serverTemperatureCount <= $localTemperatureLastSequenceNumber"
                        log("no new temperature data points to retrieve ($details)")

                        return emptyByteArray()
                }

                if (localTemperatureLastSequenceNumber > 0) {
                        log("writing temperature cursor: $localTemperatureLastSequenceNumber")
                        connection.writeCharacteristic(
                                BleCharacteristic.temperatureCursor,
                                BleDataMapper.toUInt32Data(localTemperatureLastSequenceNumber))
                }

                log("starting retrieval of temperature")

                val cursor = localTemperatureLastSequenceNumber
                // The callback receives the size after varint decoding, so the division by
                // bytesPerTemperatureSample counts decoded samples.
                val data = readCharacteristicUntilEmpty(
                        BleCharacteristic.temperatureData) { bytesCount ->
                        updateConnectionProgress(sampleCounts.optoReadingsCount, 0, cursor + bytesCount / samplesDataPersister.bytesPerTemperatureSample)
                }

                log("received temperature data: ${data.toHexString()}")

                return data
        }

        // Mirrors retrieveTemperatureData for RH: the initial count is recorded on first contact,
        // the ambient offset is applied, and the cursor is written only when positive.
        private suspend fun retrieveRHData(): ByteArray {
                val serverRHCount = sampleCounts.rhSamplesCount
                val sensor = findSensor()

                val initialRHSamplesCount =
                        sensor.initialRHSamplesCount ?: serverRHCount.also {
                                updateSensor { copy(initialRHSamplesCount = it) }
                        }

                var localRHLastSequenceNumber =
                        sensor.currentRHSequenceNumbers?.last?.toLong() ?: 0

                if (sensor.ambient)
                        localRHLastSequenceNumber += initialRHSamplesCount - 1

                if (serverRHCount <= localRHLastSequenceNumber) {
                        val details = "$serverRHCount <= $localRHLastSequenceNumber"
                        log("no new RH data points to retrieve ($details)")

                        return emptyByteArray()
                }

                if (localRHLastSequenceNumber > 0) {
                        log("writing RH cursor: $localRHLastSequenceNumber")
                        connection.writeCharacteristic(
                                BleCharacteristic.rhCursor, BleDataMapper.toUInt32Data(localRHLastSequenceNumber))
                }

                log("starting retrieval of RH")

                val cursor = localRHLastSequenceNumber
                // At this point opto and temperature are finished, so their full counts are added
                // to the RH samples received.
                val data = readCharacteristicUntilEmpty(
                        BleCharacteristic.rhData) { bytesCount ->
                        updateConnectionProgress(
                                sampleCounts.optoReadingsCount,
                                cursor + bytesCount / samplesDataPersister.bytesPerRHSample,
                                sampleCounts.temperatureSamplesCount)
                }

                log("received RH data: ${data.toHexString()}")

                return data
        }

        // Reports done ÷ total. For example, with a total of 200 and arguments 100 + 20 + 50, it
        // reports 0.85. The caller passes absolute sequence positions, so earlier stored data
        // counts as done.
        internal suspend fun updateConnectionProgress(
                optoReadingsCount: Long,
                rhSamplesCount: Long,
                temperatureSamplesCount: Long
        ) {
                val progress =
                        if (sampleCounts.total > 0) {
                                val readPointsCount =
                                        optoReadingsCount +
                                                rhSamplesCount +
                                                temperatureSamplesCount

                                readPointsCount.toFloat() / sampleCounts.total
                        }
                        else
                                0f

                sensorConnectionManager.updateConnectionProgress(sensorUUID, progress)
        }

        // RH and temperature are saved in one call, then opto, and afterwards the sensor record is
        // re-read to decide completeness. lastConnectionAt is only set when nothing is left on the
        // sensor, so an interrupted transfer keeps the older value.
        private suspend fun saveSensorData(
                optoData: ByteArray,
                rhData: ByteArray,
                temperatureData: ByteArray
        ): Boolean {
                log("no more pending operations; updating sensor data and disconnecting")

                samplesDataPersister.saveSensorData(
                        sensorUUID,
                        rhData,
                        sampleCounts.rhSamplesCount,
                        temperatureData,
                        sampleCounts.temperatureSamplesCount)

                samplesDataPersister.saveOptoData(
                        sensorUUID, optoData, sampleCounts.optoReadingsCount)

                val receivedAllAvailableData = didRetrieveAllAvailableData()

                if (receivedAllAvailableData) {
                        log("all available data retrieved, updating lastConnectionAt")
                        updateSensor { copy(lastConnectionAt = Date()) }
                }

                return receivedAllAvailableData
        }

        // Re-reads the sensor and applies the same ambient offset as the retrieve methods, but
        // only when an initial count is stored. It returns false if any stream's last sequence
        // number is below its reported count; for example, RH last 59 with 60 reported gives
        // false.
        private suspend fun didRetrieveAllAvailableData(): Boolean {
                val sensor = findSensor()

                val lastOptoSequenceNumber = sensor.currentOptoSequenceNumbers?.last?.toLong() ?: 0

                var lastRhSequenceNumber = sensor.currentRHSequenceNumbers?.last?.toLong() ?: 0
                val initialRhSamplesCount = sensor.initialRHSamplesCount

                if (sensor.ambient && initialRhSamplesCount != null)
                        lastRhSequenceNumber += initialRhSamplesCount - 1

                var lastTemperatureSequenceNumber = sensor.currentTemperatureSequenceNumbers?.last?.toLong() ?: 0
                val initialTemperatureSamplesCount = sensor.initialTemperatureSamplesCount

                if (sensor.ambient && initialTemperatureSamplesCount != null)
                        lastTemperatureSequenceNumber += initialTemperatureSamplesCount - 1

                if (lastOptoSequenceNumber < sampleCounts.optoReadingsCount ||
                        lastRhSequenceNumber < sampleCounts.rhSamplesCount ||
                        lastTemperatureSequenceNumber < sampleCounts.temperatureSamplesCount)
                        return false

                return true
        }

        // Throws when the sensor has no local record; this aborts the whole session.
        private suspend fun findSensor(): Sensor =
                database.sensors().findByUUID(sensorUUID) ?:
                        throw Exception("could not find local sensor")

        private suspend fun findSensorWithConfig(): SensorWithConfig =
                database.sensorsWithConfig().findByUUID(sensorUUID) ?:
                        throw Exception("could not find local sensor")

        // Drops all three sequence-number sets and deletes the stored sample files; the initial
        // sample counts and reset counts are kept.
        private suspend fun clearSensorData() {
                updateSensor {
                        copy(
                                currentOptoSequenceNumbers = null,
                                currentRHSequenceNumbers = null,
                                currentTemperatureSequenceNumbers = null)
                }

                val sensorStorage = fileSystem.sensorStorage()

                sensorStorage.deleteSensorData(sensorUUID)
        }

        // Applies block through the database update helper and then marks the sensor dirty, so
        // every change made in this class is picked up by the next sync.
        private suspend fun updateSensor(block: suspend Sensor.() -> Sensor) {
                database.sensors().update(sensorUUID, block)
                database.markSensorDirty(sensorUUID)
        }

        // Injected dependencies are shared across connections; create adds the arguments specific
        // to one session.
        class Factory @Inject constructor(
                private val database: AppDatabase,
                private val fileSystem: FileSystem,
                private val syncEngine: SyncEngine) {

                fun create(
                        connection: BleGateway.BleConnection,
                        samplesDataPersister: SamplesDataPersister,
                        sensorConnectionManager: SensorConnectionManager,
                        sensorUUID: String,
                        sensorVersion: SensorVersion
                ): SensorConnection {
                        return SensorConnection(
                                connection,
                                database,
                                fileSystem,
                                samplesDataPersister,
                                sensorConnectionManager,
                                sensorUUID,
                                sensorVersion,
                                syncEngine)
                }

        }

        // Reads the same characteristic repeatedly and appends each chunk until a read returns
        // nothing or a single zero byte. The callback first receives 0, which reports progress at
        // the cursor position, and then the total decoded size after each chunk.
        private suspend fun readCharacteristicUntilEmpty(
                characteristic: BleCharacteristic,
                readCallback: (suspend (bytesCount: Int) -> Unit)? = null
        ): ByteArray {
                // Temperature and opto data arrive varint-encoded from version 11 onwards; RH and
                // the global config are always raw.
                val varintEncoded =
                        (characteristic == BleCharacteristic.temperatureData ||
                                characteristic == BleCharacteristic.optoData) &&
                                sensorVersion.version >= 11

                var data = emptyByteArray()
                // a single zero byte, like an empty read, marks the end of the data
                val emptyByte = byteArrayOf(0)

                readCallback?.invoke(data.size)

                var sentData = connection.readCharacteristic(characteristic)

                while (true) {
                        // The one-byte terminator is checked before decoding so that it is not
                        // varint-decoded; a chunk that decodes to nothing also ends the loop.
                        if (varintEncoded && !sentData.contentEquals(emptyByte))
                                sentData = sentData.varintDecode()

                        if (sentData.isEmpty() || sentData.contentEquals(emptyByte))
                                break

                        data += sentData

                        readCallback?.invoke(data.size)

                        sentData = connection.readCharacteristic(characteristic)
                }

                return data
        }

}
