/*
 * Exposes a searchable list of one project's mix designs to the UI as a StateFlow. Each call to
 * search replaces the search text, and flatMapLatest then drops the old database stream and starts
 * a new one for that text. The stream follows the project row, so the list is rebuilt when the
 * project's remote id changes.
 */
package com.landalia.mobile.concretesensors.ui.pours.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SelectMixDesignViewModel @Inject constructor(
    internal val database: AppDatabase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val projectUUID = savedStateHandle.getNotNull<String>("projectUUID")
    private val searchText = MutableStateFlow("")

    /**
     * The search text starts empty, so the first Loaded state is the unfiltered list.
     */
    val state: StateFlow<State> = searchText.flatMapLatest(::streamMixDesigns)
        .stateIn(scope = viewModelScope, started = whileViewSubscribed, initialValue = State.Loading)

    fun search(text: String) {
        searchText.value = text
    }

    /**
     * Each Loaded state carries its search text; for example, searching "Mix" keeps a design named
     * "c30 mix", since both sides are lowercased.
     */
    private fun streamMixDesigns(searchText: String): Flow<State.Loaded> =
        database.projects().streamByUUID(projectUUID).flatMapLatest { project ->
            // Project-private mix designs are only available once the project has a remote id
            when (val projectRemoteObjectId = project?.remoteObjectId) {
                // A missing project and a project with no remote id both land here.
                null -> database.mixDesigns().streamAllVisible()
                else -> combine(
                    database.mixDesigns().streamAllVisible(),
                    database.mixDesigns().streamProjectPrivateMixDesigns("%$projectRemoteObjectId%")
                ) { left, right -> left + right }
            }
        }.map { mds ->
            // Case-insensitive name filter; a blank search keeps every entry
            if (searchText.isBlank()) mds else mds.filter { md -> md.name.lowercase().contains(searchText.lowercase()) }
        }.map { mixDesigns -> State.Loaded(mixDesigns = mixDesigns, searchText = searchText) }

    /**
     * Loading is only the initial value of state, because every emission of the stream is Loaded.
     */
    sealed class State {
        object Loading : State()
        data class Loaded(
            val mixDesigns: List<MixDesign>,
            val searchText: String,
        ) : State()
    }
}
