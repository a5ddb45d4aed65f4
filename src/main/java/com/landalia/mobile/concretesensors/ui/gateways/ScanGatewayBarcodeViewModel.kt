/*
 * Validates a scanned gateway barcode and reports the outcome as one-shot effects. barcodeScanned
 * launches a coroutine that normalises and checks the barcode, looks up its MAC in the database,
 * and sends the resulting Effect into a buffered channel. The effects flow reads from that
 * channel, so each effect reaches only one collector.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class ScanGatewayBarcodeViewModel @Inject constructor(
    private val database: AppDatabase
) : ViewModel() {

    /**
     * With a buffered channel, effects sent while nothing is collecting wait in the buffer instead
     * of being lost.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    fun barcodeScanned(barcode: String) {
        // Each scan runs in its own coroutine, and that coroutine is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            _effects.send(gatewayBarcodeScanned(barcode))
        }
    }

    private suspend fun gatewayBarcodeScanned(barcode: String): Effect {
        // For example, "GW-AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF" (12 characters). Letter case
        // is kept, so the case-sensitive prefix check below only matches input in the same case.
        val gatewayBarcode = barcode.removePrefix("GW-").replace(":", "")
        // Only the length is checked; the characters are not checked to be hex digits.
        if (gatewayBarcode.length != 12) return Effect.InvalidBarcode
        if (SENSOR_MAC_ADDRESS_PREFIXES.any { gatewayBarcode.startsWith(it) }) return Effect.InvalidBarcode
        // A match with any visible gateway yields GatewayExists; otherwise the normalised address
        // is emitted.
        return database.gateways().findAllVisibleByMacAddress(gatewayBarcode).let {
            if (it.isEmpty()) Effect.GatewayBarcodeScanned(gatewayBarcode) else Effect.GatewayExists
        }
    }

    sealed class Effect {
        data class GatewayBarcodeScanned(val macAddress: String) : Effect()
        object InvalidBarcode : Effect()
        object GatewayExists : Effect()
    }

}
