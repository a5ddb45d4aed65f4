/*
 * Shows projects in a sectioned list, where each row is a status cell with the project's name and
 * status. Tapping a row passes that project's uuid to the callback given to the adapter.
 * Sectioning and diffing come from the base adapter, using DIFF_CALLBACK.
 */
package com.landalia.mobile.concretesensors.ui.projects.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.ui.shared.SectionedRecyclerViewAdapter
import com.landalia.mobile.concretesensors.ui.shared.view.StatusCellView

class Adapter(private val onClick: (String) -> Unit) :
    SectionedRecyclerViewAdapter<ProjectsList.Project, Adapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Each holder gets a StatusCellView built in code from the parent's context, with no layout
     * inflation.
     */
    override fun createRowViewHolder(parent: ViewGroup): ViewHolder {
        val view = StatusCellView(parent.context)
        return ViewHolder(view)
    }

    override fun bindRow(holder: ViewHolder, row: ProjectsList.Project) {
        holder.bindProject(row)
    }

    inner class ViewHolder(private val view: StatusCellView) :
        RecyclerView.ViewHolder(view) {

        fun bindProject(project: ProjectsList.Project) {
            view.configure(project.name, project.status)
            // The listener is replaced on every bind, so a recycled holder reports the uuid of the
            // project it currently shows.
            view.setOnClickListener { onClick(project.uuid) }
        }
    }
}
