/*
 * Checks the steps for adding a sensor: ScanSensorBarcodeViewModel turns each scanned barcode into
 * one Effect, and SearchSensorsViewModel reports whether a MAC address is found among the
 * simulated BLE sensors. Effects are collected on the main looper by the Effects helper, and each
 * next() call waits for one more effect. The database starts with the pour from SensorScreens, and
 * the scanner is always built for that pour. The scanner's link step is checked through the rows
 * it writes to sensorLinks.
 */
package com.landalia.mobile.concretesensors.ui.sensors

import android.os.Looper
import com.landalia.mobile.concretesensors.ble.BleService
import com.landalia.mobile.concretesensors.di.BleModule
import com.landalia.mobile.concretesensors.host.ble.ShadowRxBleClient
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensor
import com.landalia.mobile.concretesensors.host.ble.SimulatedSensors
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.ui.sensors.internal.LinkSensorsUseCase
import com.landalia.mobile.concretesensors.ui.sensors.scan.ScanSensorBarcodeViewModel
import com.landalia.mobile.concretesensors.ui.sensors.scan.ScanSensorBarcodeViewModel.Effect
import com.landalia.mobile.concretesensors.ui.sensors.scan.SearchSensorsViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 7 (adding sensors: scan a barcode, then search for the sensor over BLE) and job 9's linking of a scanned CS200. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRxBleClient::class], instrumentedPackages = ["com.polidea.rxandroidble2"])
class SensorScanTest : SensorScreens() {
    private fun scanner() =
        ScanSensorBarcodeViewModel(db, app.fileSystem, LinkSensorsUseCase(db, app.syncEngine), args("pourUUID" to pour.uuid))

    @Test
    fun eachScannedBarcodeLeadsToItsNextStep() {
        runBlocking {
            db.sensors().insert(Sensor(name = "Deck north", pourUUID = pour.uuid, macAddress = "945493a1b2c3"))
            // Writes the blacklist as a JSON array of lowercase MAC addresses; a scan of
            // 945493A1B2C9 is then refused below.
            app.fileSystem.sensorBlacklist().writeBlacklist("""["945493a1b2c9"]""".toByteArray())
        }
        val scanner = scanner()
        val effects = Effects(scanner.effects)
        // Each scan produces exactly one effect, so the helper pairs every barcode with the effect
        // it produced.
        fun scan(barcode: String): Effect {
            scanner.barcodeScanned(barcode)
            return effects.next()
        }

        // The "-300" suffix is refused, although the "-200" suffix below leads on to a BLE search.
        assertEquals(Effect.InvalidBarcode, scan("945493A1B2C3-300"))
        assertEquals(Effect.InvalidBarcode, scan("945493A1B2C9"))
        // The barcode is uppercase and the stored MAC address is lowercase, yet the scan still
        // matches the existing sensor.
        assertEquals(Effect.SensorExists("Deck", "Deck north"), scan("945493A1B2C3"))
        // The effect keeps the barcode as scanned, together with its lowercase MAC address for the
        // search.
        assertEquals(Effect.SearchForSensor("945493A1B2C4-200", "945493a1b2c4"), scan("945493A1B2C4-200"))
        // This sixteen-digit barcode goes straight to the form, with no BLE search.
        assertEquals(Effect.AddSensor("0011AABB22334455"), scan("0011AABB22334455"))
        scanner.bluetoothSensorFound("945493A1B2C4-200")
        assertEquals(Effect.AddSensor("945493A1B2C4-200"), effects.next())
    }

    @Test
    fun anAddedCs200IsLinkedToTheSensorsChosenNext() {
        val south = Sensor(name = "Deck south", pourUUID = pour.uuid)
        val cs200 = Sensor(name = "Deck CS200", pourUUID = pour.uuid, cs200 = true)
        runBlocking {
            db.sensors().insert(south)
            db.sensors().insert(cs200)
        }
        val scanner = scanner()
        val effects = Effects(scanner.effects)

        // Adding a CS200 sensor asks which sensors to link it to before the scanner finishes.
        scanner.sensorAdded(cs200.uuid)
        assertEquals(Effect.ChooseToLink, effects.next())
        scanner.linkSensors(listOf(south.uuid))
        assertEquals(Effect.Finished, effects.next())

        val links = runBlocking { db.sensorLinks().findAll() }
        // The link is stored in both directions, and both rows are dirty, waiting to be uploaded.
        assertEquals(setOf(cs200.uuid to south.uuid, south.uuid to cs200.uuid), links.map { it.sensorUUID to it.linkedSensorUUID }.toSet())
        assertTrue(links.all { it.dirty })
    }

    @Test
    fun theScannedSensorIsSearchedForOverBle() {
        SimulatedSensors.reset()
        SimulatedSensors.inRange += SimulatedSensor("945493a1b2c4")
        val ble = BleModule.provideBleGateway(RuntimeEnvironment.getApplication())
        // BLE scanning runs in the background for the whole test, and the finally block cancels
        // it.
        val scanning = CoroutineScope(Dispatchers.IO)
        scanning.launch { ble.startLeScan(BleService.dataService) }
        try {
            val found = SearchSensorsViewModel(ble, args("mac_address" to "945493a1b2c4"))
            assertEquals(SearchSensorsViewModel.Effect.SensorFound, Effects(found.effects).next())

            val missing = Effects(SearchSensorsViewModel(ble, args("mac_address" to "945493a1b2c5")).effects)
            // Moves the main looper's clock forward 16 s, so the search for the absent sensor can
            // give up and report that it was not found.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
            assertEquals(SearchSensorsViewModel.Effect.SensorNotFound, missing.next())
        } finally {
            scanning.cancel()
        }
    }
}
