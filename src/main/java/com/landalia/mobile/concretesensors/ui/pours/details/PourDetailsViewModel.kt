/*
 * Shows the details of one pour, whose UUID comes from saved state, and soft-deletes that pour
 * along with its dependent records. The state flow combines three database streams into a
 * PourDetails value, or null when the pour row is missing. deletePour marks drawings, then each
 * visible sensor's alerts, global configs and links, then the sensors and the pour itself as
 * deleted, and marks the pour dirty. It then triggers a sync and emits Finished on the effects
 * channel.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markPourDirty
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PourDetailsViewModel @Inject constructor(
    private val database: AppDatabase,
    savedStateHandle: SavedStateHandle,
    private val syncEngine: SyncEngine,
) : ViewModel() {
    enum class Effect {
        Finished,
    }

    /**
     * Buffered, so a Finished sent while no collector is active is kept until the UI collects it;
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _effects = Channel<Effect>(BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * Fixed for the ViewModel's lifetime, and every query and deletion is scoped to it.
     */
    private val pourUUID: String = savedStateHandle.getNotNull("pourUUID")

    /**
     * Is null before the first combined emission and whenever the pour row is absent.
     */
    val state: StateFlow<PourDetails?> = streamPourDetails()
        .stateIn(viewModelScope, whileViewSubscribed, null)

    fun deletePour() {
        viewModelScope.launch {
            database.apply {
                drawings().markDeletedByPourUUID(pourUUID)

                // Gathers the visible sensor UUIDs first, so each sensor's alerts, configs and
                // links are marked deleted before the sensors themselves.
                for (sensorUUID in sensors().findAllVisibleByPourUUID(pourUUID).map { it.uuid }) {
                    alerts().markDeletedBySensorUUID(sensorUUID)
                    sensorGlobalConfigs().markDeletedBySensorUUID(sensorUUID)
                    sensorLinks().markDeletedBySensorUUID(sensorUUID)
                }
                sensors().markDeletedByPourUUID(pourUUID)

                pours().update(pourUUID) { it.copy(deleted = true) }
                markPourDirty(pourUUID)
            }

            syncEngine.triggerSync()
            // Is sent only after every database write and the sync trigger call have returned.
            _effects.send(Effect.Finished)
        }
    }

    private fun streamPourDetails(): Flow<PourDetails?> {
        // Emits once all three sources have emitted, then again whenever any of them changes.
        return combine(
            database.pours().streamByUUID(pourUUID),
            database.sensorLinks().streamVisibleCountForPour(pourUUID),
            database.sensors().streamAllVisibleByPourUUID(pourUUID),
        ) { pour, linkedSensorCount, sensors ->
            if (pour != null) {
                // For example, 2 linked sensors and an empty sensor list give hasSensorLinks true
                // and hasSensors false.
                PourDetails(
                    hasSensorLinks = linkedSensorCount > 0,
                    hasSensors = sensors.isNotEmpty(),
                    pourName = pour.name,
                    projectUUID = pour.projectUUID,
                )
            } else {
                // A missing pour row yields null, the same as the initial state value.
                null
            }
        }
    }
}
