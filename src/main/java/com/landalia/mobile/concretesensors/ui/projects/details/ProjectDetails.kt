/*
 * Holds the name and two status flags that a project details view shows.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

data class ProjectDetails(
    val hasSensorData: Boolean,
    val isCompleted: Boolean,
    val name: String
)
