/*
 * Turns one sensor link into UI state holding its two sensor names. The link UUID comes from the
 * saved state and the link row is streamed from the database. Each link emission switches to a
 * combined stream of its two sensor rows, which yields SensorLinkDetails. The state stays null
 * until the first details arrive.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class SensorLinkDetailsViewModel @Inject constructor(
    private val database: AppDatabase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Public Methods

    val state: StateFlow<SensorLinkDetails?> =
        streamSensorLinkDetails().stateIn(viewModelScope, whileViewSubscribed, null)

    // Private Methods

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun streamSensorLinkDetails(): Flow<SensorLinkDetails> {
        val sensorLinkUUID: String = savedStateHandle.getNotNull("sensorLinkUUID")
        // Null rows, such as a missing link, are dropped, so state keeps its last details instead
        // of going back to null.
        return database.sensorLinks()
            .streamByUUID(sensorLinkUUID)
            .filterNotNull()
            .transformLatest { sensorLink ->
                val sensor1Flow = database.sensors()
                    .streamByUUID(sensorLink.sensorUUID)
                    .filterNotNull()
                val sensor2Flow = database.sensors()
                    .streamByUUID(sensorLink.linkedSensorUUID)
                    .filterNotNull()
                // combine waits until both sensor streams have emitted once, then emits again
                // whenever either sensor row changes.
                val detailsFlow = combine(sensor1Flow, sensor2Flow) { sensor1, sensor2 ->
                    SensorLinkDetails(
                        sensor1.name,
                        sensor2.name,
                    )
                }
                // transformLatest cancels this emitAll when the link row changes, so details never
                // mix sensors from an older link.
                emitAll(detailsFlow)
            }
    }
}
