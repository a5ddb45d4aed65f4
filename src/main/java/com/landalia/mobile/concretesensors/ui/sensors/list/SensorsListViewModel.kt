/*
 * Exposes a live list of one pour's visible sensors, each with its BLE status, split into ambient
 * and embedded groups alongside the stored preferences. The database query feeds one status flow
 * per sensor; these are combined and sorted by name, then joined with preferences. transformLatest
 * cancels the previous inner flows whenever upstream emits again, so a changed sensor list or
 * status list rebuilds the chain.
 */
package com.landalia.mobile.concretesensors.ui.sensors.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.ble.GetSensorBleStatusUseCase
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class SensorsListViewModel @Inject constructor(
    private val database: AppDatabase,
    private val getSensorBleStatus: GetSensorBleStatusUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Holds null until the first SensorsList has been built.
     */
    val state: StateFlow<SensorsList?> = streamSensorsList()
        .stateIn(viewModelScope, whileViewSubscribed, null)

    private fun streamSensorsList(): Flow<SensorsList?> {
        val pourUUID: String = savedStateHandle.getNotNull("pour_uuid")
        return database.sensors().streamAllVisibleByPourUUID(pourUUID)
            .transformLatest { sensors ->
                if (sensors.isEmpty()) {
                    // combine over zero flows emits nothing, so an empty query result is turned
                    // into an empty list directly.
                    emitAll(flowOf(emptyList()))
                } else {
                    val flowArray = sensors.map { sensor ->
                        getSensorBleStatus(sensor.uuid)
                    }.toTypedArray()

                    // Emits only once every sensor's status flow has emitted at least once, then
                    // again on any change, re-sorting by sensor name each time.
                    val sortedStatuses = combine(*flowArray) {
                        it.toList().sortedBy { value -> value.sensorWithConfig.sensor.name }
                    }

                    emitAll(sortedStatuses)
                }
            }.transformLatest { sensors ->
                emitAll(database.preferences()
                    .streamPreferences()
                    .filterNotNull()
                    .map {
                        // For example, A (ambient) and B (not ambient) give ambient=[A] and
                        // embedded=[B].
                        val (ambient, embedded) = sensors.partition { sensor ->
                            sensor.sensorWithConfig.sensor.ambient
                        }
                        // Nothing is emitted until the preferences stream yields a non-null value.
                        SensorsList(
                            ambientSensors = ambient,
                            embeddedSensors = embedded,
                            preferences = it,
                        )
                    })
            }
    }
}
