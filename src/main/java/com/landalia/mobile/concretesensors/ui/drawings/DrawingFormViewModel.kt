/*
 * Backs a form for renaming a drawing. On first creation it loads the drawing's stored name and
 * emits it as an initial-values effect. On save it writes the new name, marks the drawing dirty,
 * triggers a sync and emits a finished effect. Effects pass through a buffered channel exposed as
 * a flow, and a saved-state flag stops the initial load from running again once it has completed.
 */
package com.landalia.mobile.concretesensors.ui.drawings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markDrawingDirty
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DrawingFormViewModel @Inject constructor(
    private val database: AppDatabase,
    private val savedStateHandle: SavedStateHandle,
    private val syncEngine: SyncEngine
) : ViewModel() {

    sealed class Effect {
        data class InitialValues(val name: String): Effect()
        object Finished : Effect()
    }

    private val drawingUUID: String = savedStateHandle.getNotNull("drawingUUID")

    /**
     * Buffered, so effects sent before the UI collects are held instead of suspending the sender;
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    init {
        // The flag is set only after the initial values have been sent, so a view model restored
        // from saved state skips reloading.
        if (!(savedStateHandle.get<Boolean>(INITIALIZED_KEY) ?: false)) {
            viewModelScope.launch {
                _effects.send(initialize())
                savedStateHandle.set(INITIALIZED_KEY, true)
            }
        }
    }

    fun save(name: String) {
        viewModelScope.launch {
            // The row is updated and marked dirty before the sync is triggered, and Finished is
            // sent only after all three steps return.
            database.drawings().update(drawingUUID) { it.copy(name = name) }
            database.markDrawingDirty(drawingUUID)
            syncEngine.triggerSync()
            _effects.send(Effect.Finished)
        }
    }

    /**
     * A missing drawing yields an empty name instead of failing.
     */
    private suspend fun initialize() =
        Effect.InitialValues(
            database.drawings().findByUUID(drawingUUID)?.name ?: ""
        )

}
