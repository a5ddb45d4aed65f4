/*
 * Exposes a live, name-sorted list of one project's visible pours, each tagged with a sensor
 * status. The project UUID from saved state selects the pours. Each pour gets its own stream that
 * merges its sensor rows with their connection status, and all pour streams are combined into one
 * list held as a StateFlow.
 */
package com.landalia.mobile.concretesensors.ui.pours.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.ble.SensorConnectionStatusService
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.ui.shared.view.SensorStatus
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class PoursListViewModel @Inject constructor(
    private val database: AppDatabase,
    private val savedStateHandle: SavedStateHandle,
    private val sensorConnectionStatusService: SensorConnectionStatusService,
) : ViewModel() {

    /**
     * Holds an empty list until the database first emits.
     */
    internal val state: StateFlow<PoursList> = streamPoursList().stateIn(viewModelScope, whileViewSubscribed, PoursList(emptyList()))

    private fun streamPoursList(): Flow<PoursList> {
        val projectUUID = savedStateHandle.getNotNull<String>("project_uuid")

        return database.pours().streamAllVisibleByProjectUUID(projectUUID)
                .transformLatest { pours ->
                    if (pours.isEmpty()) {
                        // Combining zero flows would emit nothing, so an empty list is emitted
                        // directly to clear the screen.
                        emitAll(flowOf(emptyList()))
                    } else {
                        // Because of transformLatest, any change to the pour set cancels the
                        // previous per-pour streams and builds new ones.
                        val poursStreams = pours.map { pour -> streamPour(pour) }
                        // Emits only after every pour stream has emitted once, then re-sorts on
                        // each update; pours "B", "A" come out as "A", "B".
                        val flow = combine(poursStreams) { poursArray -> poursArray.sortedBy { it.name } }
                        emitAll(flow)
                    }
                }
                .map { pours -> PoursList(pours) }
    }

    private fun streamPour(pour: Pour): Flow<PoursList.Pour> = database.sensorsWithConfig().streamAllVisibleByPourUUID(pour.uuid).transformLatest { sensors ->
        val isSensorOutOfDate = sensors.any { it.isOutOfDate }
        val uuids = sensors.map { it.sensor.uuid }
        val anyConnectingFlow = sensorConnectionStatusService.anyConnecting(uuids)
        val statusFlow = anyConnectingFlow.map { isAnyConnecting ->
            when {
                // Connecting outranks OutOfDate: if one sensor is connecting and another is out of
                // date, the pour shows Connecting.
                isAnyConnecting -> SensorStatus.Connecting
                isSensorOutOfDate -> SensorStatus.OutOfDate
                else -> SensorStatus.UpToDate
            }
        }

        // A new sensor list cancels this status stream and subscribes for the new UUIDs.
        emitAll(statusFlow)
    }.map { status -> PoursList.Pour(pour.name, status, pour.uuid) }
}
