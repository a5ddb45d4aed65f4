/*
 * Backs a form that creates a project when no project UUID arrives through saved state, and edits
 * that project otherwise. On first creation it loads the starting address and name and sends them
 * as a one-time effect. Saving writes the database, marks the project dirty, triggers sync and
 * then sends Finished. The screen receives all effects as a flow over a buffered channel.
 */
package com.landalia.mobile.concretesensors.ui.projects.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markProjectDirty
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.sync.SyncEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Saved-state flag that stops initial values being sent again when the view model is recreated
 * from a restored handle.
 */
private const val INITIALIZED_KEY = "initialized"

@HiltViewModel
internal class ProjectFormViewModel @Inject constructor(
    private val database: AppDatabase,
    savedStateHandle: SavedStateHandle,
    private val syncEngine: SyncEngine,
) : ViewModel() {

    sealed class Effect {
        data class InitialValues(val address: String, val name: String) : Effect()
        object Finished : Effect()
    }

    /**
     * The buffer keeps effects until the screen collects them, and receiveAsFlow hands each effect
     * to one collector only.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()
    private val projectUUID: String? = savedStateHandle["projectUUID"]

    init {
        val initialized = savedStateHandle.get<Boolean>(INITIALIZED_KEY) ?: false
        if (!initialized) viewModelScope.launch {
            _effects.send(initialize())
            // Set only after send returns, so the flag stays false if the coroutine is cancelled
            // before the values are queued.
            savedStateHandle[INITIALIZED_KEY] = true
        }
    }

    fun save(address: String, name: String) {
        viewModelScope.launch {
            // Local copy allows the smart cast to non-null.
            val projectUUID = projectUUID
            if (projectUUID == null) {
                val project = Project(address = address, downloaded = true, name = name)
                database.projects().insert(project)
                database.markProjectDirty(project.uuid)
            } else {
                database.projects().update(projectUUID) {
                    it.copy(address = address, name = name)
                }
                database.markProjectDirty(projectUUID)
            }

            // Runs only after the row is written and marked dirty.
            syncEngine.triggerSync()

            _effects.send(Effect.Finished)
        }
    }

    private suspend fun initialize(): Effect.InitialValues {
        val projectUUID = projectUUID
        if (projectUUID == null) return Effect.InitialValues("", "")

        // A missing project yields empty strings, as in the create case.
        val project = database.projects().findByUUID(projectUUID)
        return Effect.InitialValues(
            address = project?.address ?: "",
            name = project?.name ?: ""
        )
    }

}
