/*
 * Publishes the settings screen state as a StateFlow built from the database's count of visible
 * sample sensors. Each count emission is mapped to a State that also carries the stored
 * terms-and-conditions country code. stateIn shares the result in viewModelScope under
 * whileViewSubscribed.
 */
package com.landalia.mobile.concretesensors.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val database: AppDatabase,
    private val keyValueStore: KeyValueStore,
) : ViewModel() {

    /**
     * Until the first count arrives, collectors see initialState, which has no sample project and
     * no country code.
     */
    val state: StateFlow<State> = streamState()
        .stateIn(viewModelScope, whileViewSubscribed, initialState())

    // The sample project exists as long as at least one visible sample sensor is stored.
    private fun streamState(): Flow<State> =
        database.sensors().streamVisibleSampleSensorsCount().map { count ->
            State(
                sampleProjectExists = count > 0,
                termsAndConditionsCountryCode = keyValueStore.termsAndConditionsCountryCode,
            )
        }

    data class State(
        val sampleProjectExists: Boolean,
        val termsAndConditionsCountryCode: String?,
    )
}

private fun initialState(): SettingsViewModel.State = SettingsViewModel.State(
    sampleProjectExists = false,
    termsAndConditionsCountryCode = null,
)
