/*
 * Builds the NavDirections for the two navigation actions that leave the projects list. Each
 * action object returns its action id and packs its fields into a Bundle under fixed string keys.
 * The class has a private constructor, so callers use the companion factory functions.
 */
package com.landalia.mobile.concretesensors.ui.projects.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landalia.mobile.concretesensors.R

class ProjectsListFragmentDirections private constructor() {
    private data class ProjectDetailsAction(
        val projectUUID: String
    ) : NavDirections {

        override fun getActionId(): Int = R.id.projectDetailsAction

        override fun getArguments(): Bundle = Bundle().apply {
                putString("projectUUID", this@ProjectDetailsAction.projectUUID)
            }
    }

    private data class AddProjectAction(
        val projectUUID: String? = null,
        val modal: Boolean = true
    ) : NavDirections {

        override fun getActionId(): Int = R.id.addProjectAction

        /**
         * projectUUID is written even when null, and modal defaults to true.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putString("projectUUID", this@AddProjectAction.projectUUID)
                putBoolean("modal", this@AddProjectAction.modal)
            }
    }

    companion object {
        fun projectDetailsAction(projectUUID: String): NavDirections =
            ProjectDetailsAction(projectUUID)

        fun addProjectAction(projectUUID: String? = null, modal: Boolean = true): NavDirections =
            AddProjectAction(projectUUID, modal)
    }
}
