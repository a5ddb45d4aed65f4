/*
 * Starts syncs of recent changes in the view model's scope and publishes whether any of them is
 * still running.
 */
package com.landalia.mobile.concretesensors.ui.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landalia.mobile.concretesensors.sync.SyncEngine

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Triggers a sync of recent changes and exposes whether a sync is running.
 */
@HiltViewModel
class SyncViewModel @Inject constructor(
    private val syncEngine: SyncEngine
) : ViewModel() {

    private val _isSyncing = MutableStateFlow(false)
    /**
     * Counts syncs in flight. When two overlap, the first to finish drops the count from 2 to 1,
     * so isSyncing stays true until the last one ends.
     */
    private var activeSyncs = 0
    val isSyncing = _isSyncing.asStateFlow()

    fun triggerSync() {
        viewModelScope.launch {
            activeSyncs++
            _isSyncing.value = true
            syncEngine.syncRecentChanges()
            activeSyncs--
            _isSyncing.value = activeSyncs > 0
        }
    }
}
