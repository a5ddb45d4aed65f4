/*
 * Joins a project from an invitation when the view model is created and again on each retry. The
 * invitation id is read from saved state; each attempt asks the backend to accept it, checks the
 * local database for the returned project, downloads it through the sync engine if needed, and
 * sends one result to the effects flow for the screen.
 */
package com.landalia.mobile.concretesensors.ui.projects.join

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.networking.Backend
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class JoinProjectViewModel @Inject constructor(
    private val backend: Backend,
    private val database: AppDatabase,
    savedStateHandle: SavedStateHandle,
    private val syncEngine: SyncEngine
) : ViewModel() {
    /**
     * Buffered so that a result sent before the screen starts collecting waits in the channel
     * instead of suspending the sender.
     */
    private val _effects = Channel<JoinProjectResult>(Channel.BUFFERED)
    val effects: Flow<JoinProjectResult> = _effects.receiveAsFlow()
    private val invitationUUID: String = savedStateHandle.getNotNull("invitation_uuid")

    init {
        joinProject()
    }

    fun retry() {
        joinProject()
    }

    private fun joinProject() {
        viewModelScope.launch {
            _effects.send(performJoinProject())
        }
    }

    private suspend fun performJoinProject(): JoinProjectResult {
        val projectRemoteObjectId =
            try {
                backend.collaborations().create(invitationUUID)
            }
            catch (exception: HttpException) {
                return JoinProjectResult.NetworkError
            }
            catch (exception: IOException) {
                return JoinProjectResult.NetworkError
            } ?: return JoinProjectResult.InvalidInvitation
        // A project already stored under that remote id is reported as already joined and is not
        // downloaded again.
        if (database.projects().findByRemoteObjectId(projectRemoteObjectId) != null) {
            return JoinProjectResult.AlreadyJoinedProject
        }
        // A false result from the download is also reported as NetworkError, so the screen's retry
        // path covers it.
        return if (syncEngine.downloadProject(projectRemoteObjectId)) {
            JoinProjectResult.Success
        }
        else {
            JoinProjectResult.NetworkError
        }
    }
}
