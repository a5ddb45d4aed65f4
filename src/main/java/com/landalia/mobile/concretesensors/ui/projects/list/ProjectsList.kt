/*
 * Immutable state for the projects list screen, with the projects already split into an active
 * group and a completed group.
 */
package com.landalia.mobile.concretesensors.ui.projects.list

import com.landalia.mobile.concretesensors.ui.shared.view.SensorStatus

data class ProjectsList(
    val activeProjects: List<Project>,
    val completedProjects: List<Project>
) {
    /**
     * uuid is the row identity used when diffing rows.
     */
    data class Project(
        val isCompleted: Boolean,
        val name: String,
        val status: SensorStatus,
        val uuid: String
    )
}
