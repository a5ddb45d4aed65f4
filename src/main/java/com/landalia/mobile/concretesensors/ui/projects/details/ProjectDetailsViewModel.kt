/*
 * Backs a project details screen by combining the project row and its visible sensors into a
 * nullable ProjectDetails state. It also lets the user flip the project's completed flag. That
 * toggle writes the change, marks the project dirty, asks the sync engine to sync, and then sends
 * a one-shot Finished effect.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markProjectDirty
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ProjectDetailsViewModel @Inject constructor(
	private val database: AppDatabase,
	savedStateHandle: SavedStateHandle,
	private val syncEngine: SyncEngine,
) :ViewModel(){
	enum class Effect {
		Finished,
	}

	/**
	 * The buffered channel holds Finished until the screen collects it, and receiveAsFlow hands
	 * each effect to a single collector.
	 */
	private val _effects = Channel<Effect>(Channel.BUFFERED)
	val effects: Flow<Effect> = _effects.receiveAsFlow()

	private val projectUUID: String = savedStateHandle.getNotNull("projectUUID")

	/**
	 * Starts as null, and stays null whenever the project row is missing.
	 */
	val state: StateFlow<ProjectDetails?> =
		streamProjectDetails().stateIn(viewModelScope, whileViewSubscribed, null)

	fun toggleCompleted() {
		viewModelScope.launch {
			// The steps run in order: write, mark dirty, trigger sync, Finished. If one step
			// throws, the later steps do not run.
			database.projects().update(projectUUID) { it.copy(completed = !it.completed) }
			database.markProjectDirty(projectUUID)
			syncEngine.triggerSync()
			_effects.send(Effect.Finished)
		}
	}

	/**
	 * Emits again whenever either stream emits, but only after both have emitted once. For
	 * example, two visible sensors where one has data give hasSensorData true.
	 */
	private fun streamProjectDetails(): Flow<ProjectDetails?> = combine(
		database.projects().streamByUUID(projectUUID),
		database.sensorsWithConfig()
			.streamAllVisibleByProjectUUID(projectUUID)
	) { project, sensorsWithConfig ->
		project?.let {
			// No visible sensors gives hasSensorData false.
			ProjectDetails(
				hasSensorData = sensorsWithConfig.any { it.sensor.hasData },
				isCompleted = it.completed,
				name = it.name,
			)
		}
	}
}
