/*
 * Shows pours as radio-button rows grouped into one section per project, so the user can pick a
 * pour. submitContent builds the sections from pours and projects and hands them to the sectioned
 * base adapter. The base adapter then calls createRowViewHolder and bindRow for each row. Tapping
 * a row or its radio button passes that row to onClick.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.AdapterRadioButtonBinding
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.ui.shared.SectionedRecyclerViewAdapter

internal class Adapter(
    private val onClick: (row: PourRow) -> Unit
) : SectionedRecyclerViewAdapter<PourRow, Adapter.ViewHolder>(DIFF_CALLBACK) {

    override fun bindRow(holder: ViewHolder, row: PourRow) {
        holder.bindRow(row)
    }

    override fun createRowViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_radio_button, parent, false)
        )
    }

    /**
     * Pours whose projectUUID matches no project are dropped, and sections are ordered by project
     * name. For example, if pours belong to A, A and B but only A is in projects, the result is
     * one section, A, with two rows.
     */
    fun submitContent(pours: List<Pour>, projects: List<Project>, selectedPourUUID: String?) {
        val projectUUIDToPours = pours.groupBy { it.projectUUID }
        submitContent(
            projectUUIDToPours.mapNotNull {
                projects.firstOrNull { project -> project.uuid == it.key }?.let { project ->
                    project.name to it.value.map { pour -> PourRow(pour, pour.uuid == selectedPourUUID) }
                }
            }.sortedBy { it.first }
        )
    }

    inner class ViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {

        private val binding = AdapterRadioButtonBinding.bind(view)

        /**
         * The checked state comes only from PourRow.selected, so a new selection shows only after
         * content is submitted again.
         */
        fun bindRow(pour: PourRow) {
            binding.titleTextView.text = pour.name
            binding.radioButton.isChecked = pour.selected
            binding.radioButton.setOnClickListener { onClick(pour) }
            view.setOnClickListener { onClick(pour) }
        }

        /**
         * bindRow never touches the subtitle, so it is hidden once when the holder is created.
         */
        init {
            binding.subtitleTextView.visibility = View.GONE
        }
    }
}
