/*
 * Checks the file storages that FileSystem builds through ContextFileSystemGateway, and the
 * key-value store split across two SharedPreferences files. Each test writes through one storage
 * and reads the data back, raw or parsed. It then wipes or overwrites the data to check the empty
 * case.
 */
package com.landalia.mobile.concretesensors.localstorage

import android.content.Context
import com.landalia.mobile.concretesensors.localstorage.filesystem.ContextFileSystemGateway
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.localstorage.keyvalue.SharedPreferencesKeyValueStore
import com.landalia.mobile.concretesensors.model.DispatcherProvider
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorWithConfig
import com.landalia.mobile.concretesensors.model.sample.IndexSet
import com.landalia.mobile.concretesensors.model.shared.UUIDFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.zip.ZipFile

/** The file storages over the app's files/cache directories, and the key-value store over SharedPreferences. */
@RunWith(RobolectricTestRunner::class)
class LocalFilesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override fun mainDispatcher() = Dispatchers.Unconfined
        override fun ioDispatcher() = Dispatchers.IO
        override fun computationDispatcher() = Dispatchers.Default
    }
    private val fileSystem = FileSystem(ContextFileSystemGateway(context, dispatchers))

    @Test
    fun sensorDataIsSavedReadAsSamplesAndWiped() = runBlocking {
        val storage = fileSystem.sensorStorage()
        // The returned file name is what a Sensor stores as currentTemperatureDataUrl, which
        // readTemperatureSamples uses to find the bytes.
        val filename = storage.saveSensorTemperatureData("S1", byteArrayOf(0x08, 0x66, 0x80.toByte(), 0x01))
        storage.saveSensorInstallationImage("S1", byteArrayOf(1))
        // Two sequence numbers and a start time of Date(0) let the reader number and timestamp two
        // samples. With no config, the second one is expected 30 minutes after the start.
        val sensor = Sensor(name = "S1", pourUUID = "P", currentTemperatureDataUrl = filename,
            initialTemperatureRecordedAt = Date(0), currentTemperatureSequenceNumbers = IndexSet(1..2))
        val samples = storage.readTemperatureSamples(SensorWithConfig(sensor, null))
        // The second sample is read as a missing value, null, not as a number.
        assertEquals(listOf(21.5, null), samples.map { it.value })
        assertEquals(Date(30 * 60_000L), samples[1].recordedAt)
        // No RH file was saved, so the RH samples come back empty instead of failing.
        assertTrue(storage.readRHSamples(SensorWithConfig(sensor, null)).isEmpty())

        storage.deleteAllSensorData()
        // After the wipe, both reads return empty arrays.
        assertEquals(0, storage.readTemperatureData("S1").size + storage.readSensorInstallationImage("S1").size)
    }

    @Test
    fun drawingsBlacklistAndZip() = runBlocking {
        val drawings = fileSystem.drawingStorage()
        drawings.saveDrawingImage("D1", byteArrayOf(7, 8))
        assertArrayEquals(byteArrayOf(7, 8), drawings.readDrawingData("D1"))
        drawings.deleteAllDrawingData()
        assertEquals(0, drawings.readDrawingData("D1").size)

        val blacklist = fileSystem.sensorBlacklist()
        assertEquals(emptyList<String>(), blacklist.blacklist())
        blacklist.writeBlacklist("""["AA","BB"]""".toByteArray())
        assertEquals(listOf("AA", "BB"), blacklist.blacklist())
        // Content that does not parse is read as an empty blacklist.
        blacklist.writeBlacklist("not json".toByteArray())
        assertEquals(emptyList<String>(), blacklist.blacklist())

        // Slashes in the zip name and in entry folders become underscores: data/all.zip is written
        // as data_all.zip, and pour/1 as pour_1.
        val zip = fileSystem.fileStorage().createZipFile("data/all.zip") { it.addData("pour/1", "s.csv", "1,2".byteInputStream()) }
        assertEquals("data_all.zip", zip.name)
        ZipFile(zip).use { assertEquals("1,2", it.getInputStream(it.getEntry("pour_1/s.csv")).reader().readText()) }
    }

    @Test
    fun keyValueStoreKeepsValuesAndSecretsApart() {
        val plain = context.getSharedPreferences("plain", Context.MODE_PRIVATE)
        val secret = context.getSharedPreferences("secret", Context.MODE_PRIVATE)
        val store = SharedPreferencesKeyValueStore(secret, plain, UUIDFactory.Impl())
        val id = store.deviceIdentifier
        // The generated identifier is upper case and is kept, so a second store over the same
        // preferences returns the same one.
        assertEquals(id.uppercase(), id)
        assertEquals(id, SharedPreferencesKeyValueStore(secret, plain, UUIDFactory.Impl()).deviceIdentifier)

        store.lastSyncAt = Date(42)
        // The duplicate a is compared through a set, so neither order nor de-duplication is
        // asserted.
        store.projectIdsToJoin = listOf("a", "b", "a")
        store.landaliaAccessToken = "token"
        store.termsAndConditionsAccepted = true
        assertEquals(listOf(Date(42), setOf("a", "b"), true), listOf(store.lastSyncAt, store.projectIdsToJoin.toSet(), store.termsAndConditionsAccepted))
        // The access token is written to the secret preferences only.
        assertEquals("token", secret.getString(SharedPreferencesKeyValueStore.LANDALIA_ACCESS_TOKEN, null))
        assertNull(plain.getString(SharedPreferencesKeyValueStore.LANDALIA_ACCESS_TOKEN, null))
        // Setting lastSyncAt to null clears it.
        store.lastSyncAt = null
        assertNull(store.lastSyncAt)
    }
}
