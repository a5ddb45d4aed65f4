/*
 * Backs a form that either creates a new pour in a project or edits an existing one, depending on
 * whether the saved state holds a pour UUID. On first creation it reads the pour and its mix
 * design name from the local database and sends them once as an InitialValues effect. Saving
 * writes the pour, marks it dirty, triggers a sync and then sends Finished. Both effects go
 * through one buffered channel that the screen collects.
 */
package com.landalia.mobile.concretesensors.ui.pours.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markPourDirty
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

private const val INITIALIZED_KEY = "initialized"

@HiltViewModel
class PourFormViewModel @Inject constructor(
    private val database: AppDatabase,
    savedStateHandle: SavedStateHandle,
    private val syncEngine: SyncEngine
) : ViewModel() {

    sealed class Effect {
        data class InitialValues(
            val mixDesignId: String?,
            val mixDesignName: String?,
            val name: String,
            val pourDate: Date?
        ) : Effect()

        object Finished : Effect()
    }

    /**
     * Buffering lets effects sent before the screen starts collecting wait in the channel.
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _effects: Channel<Effect> = Channel(capacity = Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()
    /**
     * Null means the form creates a new pour; otherwise it edits the pour with this UUID.
     */
    private val pourUUID: String? = savedStateHandle["pourUUID"]
    private val projectUUID: String = savedStateHandle.getNotNull("projectUUID")

    init {
        // Initial values are only emitted once per saved state, not again after recreation.
        if (savedStateHandle.get<Boolean>(INITIALIZED_KEY) != true) {
            viewModelScope.launch {
                _effects.send(initialize())
                // The flag is set only after the send completes, so if the launch is cancelled
                // first, a later instance loads the values again.
                savedStateHandle.set(INITIALIZED_KEY, true)
            }
        }
    }

    fun save(mixDesignId: String?, name: String, pourDate: Date) {
        viewModelScope.launch {
            if (pourUUID == null) {
                val pour = Pour(
                        mixDesignRemoteObjectId = mixDesignId,
                        name = name,
                        pourDate = pourDate,
                        projectUUID = projectUUID

                )
                database.pours().insert(pour)
                // The new Pour supplies its own uuid, which is then used to mark it dirty.
                database.markPourDirty(pour.uuid)
            } else {
                database.pours().update(pourUUID) { pour ->
                    pour.copy(
                        mixDesignRemoteObjectId = mixDesignId,
                        name = name,
                        pourDate = pourDate
                    )
                }
                database.markPourDirty(pourUUID)
            }
            syncEngine.triggerSync()
            // Finished is sent only after the database write and the sync trigger.
            _effects.send(Effect.Finished)
        }
    }

    private suspend fun initialize(): Effect.InitialValues {
        // If there is no pourUUID or no matching row, pour is null, and the effect carries an
        // empty name and a null mix design and date.
        val pour = pourUUID?.let { database.pours().findByUUID(it) }
        val mixDesign = pour?.mixDesignRemoteObjectId?.let {
            database.mixDesigns().findByRemoteObjectId(it)
        }
        return Effect.InitialValues(pour?.mixDesignRemoteObjectId, mixDesign?.name, pour?.name ?: "", pour?.pourDate)
    }

}
