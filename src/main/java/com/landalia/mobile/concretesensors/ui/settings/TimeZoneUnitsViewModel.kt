/*
 * Holds the time zone and unit preferences for a settings screen and writes changes to them back
 * to the local database. The stored preferences are exposed as `state`. Each public update method
 * builds a transform that copies the Preferences with one field changed, and passes it to
 * `updatePreferences`, which runs the database update in a coroutine. `triggerSync` only forwards
 * to the sync engine.
 */
package com.landalia.mobile.concretesensors.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.update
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
class TimeZoneUnitsViewModel @Inject constructor(
    private val database: AppDatabase,
    private val syncEngine: SyncEngine,
) : ViewModel() {

    /**
     * Starts as null, the initial value passed to stateIn, until the first stored row arrives.
     * filterNotNull drops null rows, so after the first value, collectors never see null again.
     * Upstream collection is governed by whileViewSubscribed.
     */
    val state = database.preferences()
        .streamPreferences()
        .filterNotNull()
        .stateIn(viewModelScope, whileViewSubscribed, null)

    fun triggerSync() {
        syncEngine.triggerSync()
    }

    fun updateSetTimeZoneAutomatically(setTimeZoneAutomatically: Boolean) {
        updatePreferences { it.copy(setTimeZoneAutomatically = setTimeZoneAutomatically) }
    }

    fun updateTimeZoneIdentifier(timeZoneIdentifier: String) {
        updatePreferences { it.copy(timeZoneIdentifier = timeZoneIdentifier) }
    }

    fun updatePsiUnits(psiUnits: Boolean) {
        updatePreferences { it.copy(psiUnits = psiUnits) }
    }

    fun updateFahrenheitUnits(fahrenheitUnits: Boolean) {
        updatePreferences { it.copy(fahrenheitUnits = fahrenheitUnits) }
    }

    /**
     * The update is launched in viewModelScope, so callers return at once. A write still pending
     * when the ViewModel is cleared is cancelled with that scope.
     */
    private fun updatePreferences(transform: (Preferences) -> Preferences) {
        viewModelScope.launch { database.preferences().update(transform) }
    }
}
