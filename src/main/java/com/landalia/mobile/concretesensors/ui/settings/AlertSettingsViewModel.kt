/*
 * Exposes the stored alert preferences as a StateFlow and writes edits back to the database. Each
 * update method picks the field that matches the alert type and hands a copy function to
 * updatePreferences, which runs the database update in viewModelScope. The change reaches the UI
 * only when the database emits it again through state. triggerSync forwards straight to the sync
 * engine.
 */
package com.landalia.mobile.concretesensors.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.model.AlertType
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AlertSettingsViewModel @Inject constructor(
    private val database: AppDatabase,
    private val syncEngine: SyncEngine
) : ViewModel() {

    /**
     * Holds null until the first non-null preferences arrive. Later null emissions are dropped by
     * filterNotNull, so once loaded the last real value stays.
     */
    val state: StateFlow<Preferences?> =
        database.preferences().streamPreferences()
            .filterNotNull()
            .stateIn(viewModelScope, whileViewSubscribed, null)

    fun triggerSync() {
        syncEngine.triggerSync()
    }

    fun updateAlertEnabled(alertType: AlertType, enabled: Boolean) {
        updatePreferences {
            // The when is used as a value, so it must cover every AlertType. A new alert type will
            // not compile until it gets a branch here and in updateAlertThreshold.
            when(alertType) {
                AlertType.STRENGTH -> it.copy(strengthAlerts = enabled)
                AlertType.MAX_TEMPERATURE -> it.copy(maxTemperatureAlerts = enabled)
                AlertType.MIN_TEMPERATURE -> it.copy(minTemperatureAlerts = enabled)
                AlertType.RH -> it.copy(rhAlerts = enabled)
                AlertType.TEMPERATURE_DELTA -> it.copy(temperatureDeltaAlerts = enabled)
            }
        }
    }

    fun updateAlertThreshold(alertType: AlertType, value: Int) {
        updatePreferences {
            when(alertType) {
                AlertType.STRENGTH -> it.copy(strengthAlertThreshold = value)
                AlertType.MAX_TEMPERATURE -> it.copy(maxTemperatureAlertThreshold = value)
                AlertType.MIN_TEMPERATURE -> it.copy(minTemperatureAlertThreshold = value)
                AlertType.RH -> it.copy(rhAlertThreshold = value)
                AlertType.TEMPERATURE_DELTA -> it.copy(temperatureDeltaAlertThreshold = value)
            }
        }
    }

    private fun updatePreferences(
        update: (Preferences) -> Preferences
    ) {
        // Returns at once without waiting for the write. Callers should read the result from state
        // rather than assume it has been applied.
        viewModelScope.launch {
            database.preferences().update(update)
        }
    }
}
