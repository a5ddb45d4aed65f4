/*
 * Exposes one project's visible gateways, paired with the user's time zone, as a state flow for a
 * list screen. The project UUID comes from saved state. The gateway stream and the preferences
 * stream are combined, so a new list is emitted whenever either one changes.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class GatewaysListViewModel @Inject constructor(
	private val database: AppDatabase,
	private val savedStateHandle: SavedStateHandle
) : ViewModel() {
	/**
	 * The value stays null until both sources have emitted, and upstream collection follows
	 * whileViewSubscribed.
	 */
	val state: StateFlow<GatewaysList?> =
		streamGatewaysList()
			.stateIn(viewModelScope, whileViewSubscribed, null)

	private fun streamGatewaysList(): Flow<GatewaysList> =
		combine(
			database.gateways().streamAllVisibleByProjectUUID(savedStateHandle.getNotNull<String>("project_uuid")),
			database.preferences().streamPreferences().filterNotNull()
		) { gateways, preferences ->
			GatewaysList(gateways, preferences.timeZone)
		}
}
