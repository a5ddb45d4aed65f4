/*
 * Provides the visible pours and projects for choosing a pour, and limits them to one project when
 * a "projectUUID" saved-state entry is present. The two database streams are merged with combine,
 * so a change in either table emits a new State. stateIn then keeps the latest State for the view.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SelectPourViewModel @Inject constructor(
    private val database: AppDatabase,
    savedStateHandle: SavedStateHandle,
): ViewModel() {
    data class State(
        val pours: List<Pour>,
        val projects: List<Project>,
    )

    /**
     * Until both database streams have emitted, collectors see initialState(), which holds two
     * empty lists.
     */
    val state: StateFlow<State> = streamState()
        .stateIn(viewModelScope, whileViewSubscribed, initialState())

    private val projectUUID = savedStateHandle.get<String>("projectUUID")

    private fun streamState(): Flow<State> {
        return combine(database.pours().streamAllVisible(), database.projects().streamAllVisible()) { allPours, allProjects ->
            if (projectUUID != null) {
                State(
                    allPours.filter { it.projectUUID == projectUUID },
                    allProjects.filter { it.uuid == projectUUID },
                )
            } else {
                State(allPours, allProjects)
            }
        }
    }
}
