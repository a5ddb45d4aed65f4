/*
 * Builds the project list screen state from the visible projects in the database, each paired with
 * a status derived from its visible sensors and their live connection state. Each project gets its
 * own flow, these are combined, sorted by name and split into not-completed and completed groups.
 * The state is null until the first list arrives.
 */
package com.landalia.mobile.concretesensors.ui.projects.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.ble.SensorConnectionStatusService
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.ui.shared.view.SensorStatus
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class ProjectsListViewModel @Inject constructor(
    private val database: AppDatabase,
    private val sensorConnectionStatusService: SensorConnectionStatusService,
) : ViewModel() {

    /**
     * A null value means nothing has loaded yet, while an empty ProjectsList means there are no
     * projects.
     */
    val state: StateFlow<ProjectsList?> = streamProjectsList().stateIn(
        viewModelScope, whileViewSubscribed, null
    )

    private fun streamProjectsList() = database.projects()
        .streamAllVisible()
        .transformLatest { projects ->
            if (projects.isEmpty()) {
                // Combining an empty list of flows would emit nothing, so the empty case is
                // emitted directly to avoid leaving the state null.
                emitAll(flowOf(listOf()))
            } else {
                // transformLatest drops the previous combination whenever the project list
                // changes, so removed projects stop being observed.
                emitAll(
                    combine(projects.map { streamProjectListItem(it) }) { items ->
                        items.sortedBy { it.name }
                    }
                )
            }
        }
        .map { items ->
            items.partition { !it.isCompleted }.let { (notCompleted, completed) ->
                ProjectsList(notCompleted, completed)
            }
        }

    private fun streamProjectListItem(project: Project): Flow<ProjectsList.Project> = database
        .sensorsWithConfig()
        .streamAllVisibleByProjectUUID(project.uuid)
        .transformLatest { sensors ->
            val isOutOfDate = sensors.any { it.isOutOfDate }
            val uuids = sensors.map { it.sensor.uuid }
            // A changed sensor list restarts this subscription with the new UUIDs.
            emitAll(sensorConnectionStatusService.anyConnecting(uuids).map {
                // The order sets precedence. For example, a completed project with a connecting
                // sensor shows Connecting, not Archived.
                val sensorStatus = when {
                    it -> SensorStatus.Connecting
                    project.completed -> SensorStatus.Archived
                    isOutOfDate -> SensorStatus.OutOfDate
                    else -> SensorStatus.UpToDate
                }
                ProjectsList.Project(project.completed, project.name, sensorStatus, project.uuid)
            })
        }
}
