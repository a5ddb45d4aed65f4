/*
 * Leaves one project as soon as the screen opens and reports the outcome once. The init block runs
 * performLeave, which turns leaveProject's Result into Success or Error and logs any failure. The
 * effect goes through a buffered channel exposed as a flow, so it waits until the UI collects it.
 * The project UUID comes from saved state.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.networking.Backend
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

@HiltViewModel
class LeaveProjectViewModel @Inject constructor(
    private val backend: Backend,
    private val database: AppDatabase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Buffering lets init send before anyone collects, and receiveAsFlow hands each effect to just
     * one collector.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    private val projectUUID: String = savedStateHandle.getNotNull("project_uuid")

    init {
        viewModelScope.launch {
            _effects.send(performLeave())
        }
    }

    private suspend fun performLeave(): Effect {
        val result = leaveProject(projectUUID)
        return if (result.isSuccess) {
            Effect.Success
        } else {
            Timber.w(result.exceptionOrNull())
            Effect.Error
        }
    }

    private suspend fun leaveProject(projectUUID: String): Result<Unit> {
        // Any exception from the lookup, the remote call or the delete becomes a failed Result; if
        // the remote call throws, the local row is kept.
        return runCatching {
            val project = database.projects().findByUUID(projectUUID)
            // Try to leave project in remote database first
            if (project?.remoteObjectId != null) {
                backend.collaborations().destroy(project.remoteObjectId)
            }
            // If that succeeded, delete from local database
            database.projects().delete(projectUUID)
        }
    }

    enum class Effect {
        Error,
        Success
    }
}
