/*
 * Shows the drawings of one pour, named by the "pour_uuid" argument, as a state flow, and stores
 * new drawings. addDrawing runs in a single coroutine on the view model scope. It builds the
 * drawing through the DAO, inserts it, marks it dirty and then triggers a sync, in that order.
 */
package com.landalia.mobile.concretesensors.ui.drawings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markDrawingDirty
import com.landalia.mobile.concretesensors.localstorage.database.newDrawing
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.shared.Size
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DrawingsListViewModel @Inject constructor(
    private val database: AppDatabase,
    savedStateHandle: SavedStateHandle,
    private val syncEngine: SyncEngine,
) : ViewModel() {

    /**
     * This is read once at construction, so the streamed list stays bound to this pour for the
     * view model's whole lifetime.
     */
    private val pourUUID = savedStateHandle.getNotNull<String>("pour_uuid")

    /**
     * The flow holds an empty list until the database stream first emits.
     */
    val state: StateFlow<List<Drawing>> =
        database.drawings().streamAllVisibleByPourUUID(pourUUID).stateIn(viewModelScope, whileViewSubscribed, emptyList())

    /**
     * The pourUUID parameter shadows the field, so the caller's value, not the navigation
     * argument, decides which pour the new drawing joins.
     */
    fun addDrawing(pourUUID: String, filename: String, size: Size, uuid: String) {
        viewModelScope.launch {
            val dao = database.drawings()
            val drawing = dao.newDrawing(pourUUID, filename, size, uuid)
            database.drawings().insert(drawing)
            // The row is marked dirty after the insert, and the sync is triggered last, once both
            // writes are done.
            database.markDrawingDirty(drawing.uuid)
            syncEngine.triggerSync()
        }
    }
}
