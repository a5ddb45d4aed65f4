/*
 * Searches for one BLE sensor, named by the MAC address in saved state, and reports the outcome as
 * a one-shot effect. A search starts on construction and again on each retry. Each search races
 * matching scan results against a timeout and sends SensorFound or SensorNotFound into a channel
 * that the screen collects as a flow.
 */
package com.landalia.mobile.concretesensors.ui.sensors.scan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.ble.BleGateway
import com.landalia.mobile.concretesensors.ble.SensorVersion
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchSensorsViewModel @Inject constructor(
        private val bleGateway: BleGateway,
        savedStateHandle: SavedStateHandle,
) : ViewModel() {

    enum class Effect { SensorFound, SensorNotFound }

    /**
     * Buffered, so an effect sent before the screen collects is held instead of suspending the
     * search; receiveAsFlow hands each effect to a single collector.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    private val macAddress: String = savedStateHandle.getNotNull("mac_address")

    init { listenForSensor() }

    fun retry() = listenForSensor()

    private fun listenForSensor() {
        viewModelScope.launch {
            // Launched in viewModelScope, so clearing the view model cancels a pending search and
            // sends nothing.
            _effects.send(
                    if (searchSensors(macAddress)) Effect.SensorFound else Effect.SensorNotFound
            )
        }
    }

    // Resolves to true on the first scan of the wanted sensor, or to false once the threshold elapses.
    private suspend fun searchSensors(macAddress: String): Boolean {
        // first() takes whichever flow emits first and cancels the other: a match after 4 seconds
        // yields true and stops the timer, while no match within the threshold yields false and
        // ends scan collection.
        return merge(
                        bleGateway.scans().mapNotNull { result ->
                            result
                                    .let { SensorVersion.fromDeviceVersionIdentifier(it.deviceName) }
                                    ?.takeIf { sensor -> sensor.macAddress == macAddress }
                                    ?.let { true }
                        },
                        flow {
                            delay(SENSOR_LISTENING_THRESHOLD.milliseconds)
                            emit(false)
                        }
                )
                .first()
    }
}
