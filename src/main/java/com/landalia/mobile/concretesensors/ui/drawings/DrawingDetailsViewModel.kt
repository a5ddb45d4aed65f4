/*
 * Exposes one drawing's details to the screen as a state flow, rebuilt whenever the drawing, the
 * app preferences, or the drawing's sensors and their BLE statuses change, and handles deleting
 * that drawing. The drawing row feeds a flatMapLatest that combines preferences with a per-sensor
 * status stream. Deletion runs in the view model scope and tells the screen to close through a
 * one-shot effect channel.
 */
package com.landalia.mobile.concretesensors.ui.drawings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.ble.GetSensorBleStatusUseCase
import com.landalia.mobile.concretesensors.ble.SensorWithBleStatus
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.deleteDrawing
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DrawingDetailsViewModel @Inject constructor(
    private val database: AppDatabase,
    private val getSensorBleStatus: GetSensorBleStatusUseCase,
    savedStateHandle: SavedStateHandle,
    private val syncEngine: SyncEngine,
) : ViewModel() {
    enum class Effect {
        Finished
    }

    /**
     * A buffered channel lets Finished wait until the screen collects it, instead of being lost.
     * receiveAsFlow hands each effect to a single collector.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    private val drawingUUID: String = savedStateHandle.getNotNull<String>("drawingUUID")

    /**
     * Holds null until preferences and sensor statuses have both emitted. After that it keeps the
     * last details while nobody is subscribed.
     */
    val state: StateFlow<DrawingDetails?> = streamDrawingDetails().stateIn(
            scope = viewModelScope,
            started = whileViewSubscribed,
            initialValue = null
        )

    fun deleteDrawing() {
        viewModelScope.launch {
            // The delete is awaited before sync is triggered, and Finished is sent last, so the
            // screen closes only after both calls return.
            database.deleteDrawing(drawingUUID)
            syncEngine.triggerSync()
            _effects.send(Effect.Finished)
        }
    }

    private fun streamDrawingDetails(): Flow<DrawingDetails> {

        // filterNotNull drops emissions while the drawing row is absent, such as after deletion,
        // so the last details stay in place. flatMapLatest cancels the previous inner combine when
        // the drawing changes.
        return database.drawings().streamByUUID(drawingUUID)
            .filterNotNull()
            .flatMapLatest { drawing ->
                combine(
                    database.preferences().streamPreferences().filterNotNull(),
                    streamSensorsWithBleStatus(drawing),
                ) { appPreferences, sensorsWithBleStatus ->
                    DrawingDetails(drawing, appPreferences, sensorsWithBleStatus)
                }
            }
    }

    private fun streamSensorsWithBleStatus(drawing: Drawing): Flow<List<SensorWithBleStatus>> {
        // Only the pour's sensors that are placed on this drawing
        return database.sensors().streamAllVisibleByPourUUID(drawing.pourUUID)
            .map { it.filter { s -> s.drawingUUID == drawing.uuid } }
            .flatMapLatest { sensors ->
                if (sensors.isEmpty()) {
                    // Combining an empty list of flows would never emit, so an explicit empty list
                    // keeps the details flowing.
                    flowOf(emptyList())
                } else {
                    // Opens one status flow per sensor and re-emits whenever any of them changes,
                    // sorted by name. For example, sensors named B and A yield [A, B].
                    combine(sensors.map { getSensorBleStatus(it.uuid) }) { bleStatusArray ->
                        bleStatusArray.asList().sortedBy { it.sensorWithConfig.sensor.name }
                    }
                }
            }
    }
}
