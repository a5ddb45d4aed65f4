/*
 * Exposes screen state by combining the unknown sensors from the use case with whether any visible
 * pours exist. The combined flow is started in the ViewModel scope under the whileViewSubscribed
 * policy, and its first value is an empty state with no pours.
 */
package com.landalia.mobile.concretesensors.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class UnknownNearbySensorsViewModel
@Inject
constructor(database: AppDatabase, findUnknownNearbySensors: FindUnknownNearbySensorsUseCase) :
  ViewModel() {

  val state: StateFlow<State> =
    combine(findUnknownNearbySensors(), database.pours().streamAllVisible().map(List<*>::isNotEmpty)) { unknownSensors, hasPours -> State(hasPours, unknownSensors) }
      .stateIn(viewModelScope, whileViewSubscribed, initialState())

  data class State(
    val hasPours: Boolean,
    val sensors: List<UnknownSensor>,
  )
}

private fun initialState() =
  UnknownNearbySensorsViewModel.State(
    hasPours = false,
    sensors = emptyList(),
  )
