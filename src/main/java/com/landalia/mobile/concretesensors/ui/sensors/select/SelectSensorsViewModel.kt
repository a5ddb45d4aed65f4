/*
 * Exposes the visible sensors of one pour as a StateFlow for the selection screen, minus the
 * sensor named by excludedSensorUUID. It reads its arguments from SavedStateHandle under the keys
 * SelectSensorsFragmentArgs uses, and maps each database emission through that filter.
 */
package com.landalia.mobile.concretesensors.ui.sensors.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SelectSensorsViewModel @Inject constructor(
    private val database: AppDatabase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Built at construction, so the saved-state arguments are read once here; collectors see an
     * empty list until the database emits, and the upstream runs only as whileViewSubscribed
     * allows.
     */
    val state: StateFlow<List<Sensor>> = streamSensors()
        .stateIn(
            scope = viewModelScope,
            started = whileViewSubscribed,
            initialValue = emptyList()
        )

    private fun streamSensors(): Flow<List<Sensor>> {
        val pourUUID: String = savedStateHandle.getNotNull("pourUUID")
        val excludedSensorUUID: String? = savedStateHandle.get("excludedSensorUUID")

        return database
            .sensors()
            .streamAllVisibleByPourUUID(pourUUID)
            .map { it.filter { sensor -> sensor.uuid != excludedSensorUUID } }
    }
}
