/*
 * Feeds the alerts list screen and deletes alerts. `state` merges the stream of visible alert
 * descriptors with the stored preferences into one `AlertsList` carrying the preferences' time
 * zone. `deleteAlert` flags the alert's row as deleted, marks it dirty, then asks the sync engine
 * to run.
 */
package com.landalia.mobile.concretesensors.ui.alerts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markAlertDirty
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AlertsListViewModel @Inject constructor(
    private val database: AppDatabase,
    private val syncEngine: SyncEngine,
) : ViewModel() {

    /**
     * Stays null until both streams have emitted at least once, since combine needs a value from
     * each.
     */
    val state: StateFlow<AlertsList?> = streamAlertsList()
        .stateIn(viewModelScope, whileViewSubscribed, null)

    fun deleteAlert(alertUUID: String) {
        viewModelScope.launch {
            // The row is flagged rather than removed, so it is still there for the dirty mark and
            // the sync that follow; all three steps run in order in one coroutine.
            database.alerts().update(alertUUID) { it.copy(deleted = true) }
            database.markAlertDirty(alertUUID)
            syncEngine.triggerSync()
        }
    }

    private fun streamAlertsList() = combine(
        database.alerts().streamAllVisibleAlertDescriptors(),
        database.preferences().streamPreferences().filterNotNull(),
    ) { alertDescriptors, preferences ->
        AlertsList(alertDescriptors, preferences.timeZone)
    }
}
