/*
 * Turns a scanned barcode into a one-shot UI effect, then handles adding a sensor and optionally
 * linking it to a CS200 sensor. Effects go into a buffered channel, exposed as a flow, and each is
 * sent from a coroutine in viewModelScope. The UUID of a scanned CS200 is kept in the
 * SavedStateHandle. While it is set, each sensor added later is linked to it instead of opening a
 * new choice.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.ui.sensors.internal.LinkSensorsUseCase
import com.landalia.mobile.concretesensors.ui.sensors.internal.SensorBarcode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class ScanSensorBarcodeViewModel @Inject constructor(
    private val database: AppDatabase,
    private val fileSystem: FileSystem,
    private val linkSensors: LinkSensorsUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    sealed class Effect {
        object InvalidBarcode: Effect()

        data class SearchForSensor(val barcode: String, val macAddress: String) : Effect()

        object ChooseToLink: Effect()

        data class AddSensor(val barcode: String) : Effect()
        object Finished: Effect()
        data class SensorExists(val pourName: String, val sensorName: String) : Effect()
    }

    /**
     * The buffer holds effects sent while nothing collects them. receiveAsFlow hands each effect
     * to only one collector.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * Stored in the SavedStateHandle under "scanned_cs200_uuid". It stays null until sensorAdded
     * sees a sensor whose cs200 flag is set.
     */
    var scannedCS200UUID: String?
        private set(value) = savedStateHandle.set("scanned_cs200_uuid", value)
        get() = savedStateHandle["scanned_cs200_uuid"]

    fun barcodeScanned(barcode: String) {
        viewModelScope.launch {
            _effects.send(sensorBarcodeScanned(barcode))
        }
    }

    fun bluetoothSensorFound(barcode: String) {
        viewModelScope.launch {
            _effects.send(Effect.AddSensor(barcode))
        }
    }

    fun linkSensors(sensorUUIDsToLink: List<String>) {
        viewModelScope.launch {
            // If no CS200 was recorded, nothing is linked, but Finished is still sent.
            scannedCS200UUID?.let { scannedCS200UUID ->
                linkSensors.invoke(scannedCS200UUID, sensorUUIDsToLink)
            }
            _effects.send(Effect.Finished)
        }
    }

    fun sensorAdded(sensorUUID: String) {
        viewModelScope.launch {
            // A UUID with no stored sensor produces no effect at all.
            database.sensors().findByUUID(sensorUUID)?.let { sensor ->
                if (scannedCS200UUID == null) {
                    if (sensor.cs200) {
                        scannedCS200UUID = sensorUUID
                        _effects.send(Effect.ChooseToLink)
                    } else {
                        _effects.send(Effect.Finished)
                    }
                } else {
                    scannedCS200UUID?.let { scannedCS200UUID ->
                        linkSensors.invoke(scannedCS200UUID, listOf(sensorUUID))
                    }
                    _effects.send(Effect.Finished)
                }
            }
        }
    }

    private suspend fun sensorBarcodeScanned(barcode: String): Effect {
        // A barcode that cannot be parsed returns InvalidBarcode before any storage is read.
        val sensorBarcode = SensorBarcode.fromBarcode(barcode)
            ?: return Effect.InvalidBarcode
        val blacklist = fileSystem.sensorBlacklist().blacklist()
        val foundSensor = when (sensorBarcode) {
            is SensorBarcode.Bluetooth -> {
                // A blacklisted MAC address is reported as invalid, even if a matching sensor
                // exists.
                if (blacklist.contains(sensorBarcode.macAddress)) {
                    return Effect.InvalidBarcode
                }
                database.sensors().findVisibleByMacAddress(sensorBarcode.macAddress)

            }
            is SensorBarcode.LoRa -> {
                if (blacklist.contains(sensorBarcode.eui)) {
                    return Effect.InvalidBarcode
                }
                database.sensors().findVisibleByLoraEUI(sensorBarcode.eui)
            }
        }

        // A visible sensor that already exists stops the add. The pour name falls back to an empty
        // string when its pour is missing.
        foundSensor?.let {
            val pour = database.pours().findByUUID(it.pourUUID)
            return Effect.SensorExists(
                pour?.name ?: "",
                it.name
            )
        }

        // A new Bluetooth sensor must first be found by its MAC address, while a LoRa sensor is
        // added straight from the barcode.
        return when (sensorBarcode) {
            is SensorBarcode.Bluetooth -> {
                Effect.SearchForSensor(barcode, sensorBarcode.macAddress)
            }
            is SensorBarcode.LoRa -> {
                Effect.AddSensor(barcode)
            }
        }
    }
}
