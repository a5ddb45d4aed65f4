/*
 * Asks the backend to create an invitation code for the project whose UUID comes from the saved
 * state, then reports the outcome once as an effect. The request starts in init, so it runs as
 * soon as the view model is created, and the result goes into a buffered channel that the screen
 * reads through effects.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.networking.Backend
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class InviteCollaboratorViewModel @Inject constructor(
    private val backend: Backend,
    private val database: AppDatabase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    sealed class Effect {
        data class Success(val code: String, val projectName: String) : Effect()
        object Error : Effect()
    }

    private val projectUUID: String = savedStateHandle.getNotNull("project_uuid")

    /**
     * Buffered, so the single effect waits until someone collects it; receiveAsFlow hands each
     * effect to only one collector.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    init {
        viewModelScope.launch { _effects.send(createInvitation()) }
    }

    private suspend fun createInvitation(): Effect {
        val code = try {
            backend.invitations().create(projectUUID)
        } catch (exception: HttpException) {
            return Effect.Error
        } catch (exception: IOException) {
            return Effect.Error
        }
        // If the project is missing from the local database, the result is Error even though the
        // server already created the code.
        return database.projects().findByUUID(projectUUID)?.let { Effect.Success(code, it.name) } ?: Effect.Error
    }
}
