/*
 * Exposes the visible drawings of one pour as a StateFlow. The flow starts as an empty list and
 * then follows the database stream for the "pourUUID" read from the saved state.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.ui.util.getWhileViewSubscribed
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * [ViewModel] that supplies the visible [Drawing]s of the pour given by "pourUUID".
 */
@HiltViewModel
internal class SelectDrawingViewModel @Inject constructor(
    database: AppDatabase,
    savedState: SavedStateHandle
) : ViewModel() {
    /**
     * The pour UUID is read once at construction, so the query stays fixed for this ViewModel's
     * lifetime. Upstream collection is governed by getWhileViewSubscribed.
     */
    val state: StateFlow<List<Drawing>> = database.drawings()
            .streamAllVisibleByPourUUID(savedState.getNotNull("pourUUID"))
            .stateIn(viewModelScope, getWhileViewSubscribed(), listOf())
}
