package com.landalia.mobile.concretesensors.ui.projects.list

import androidx.recyclerview.widget.DiffUtil
import com.landalia.mobile.concretesensors.ui.projects.list.ProjectsList.Project

internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Project>() {
    // Rows match by uuid; contents use data-class equality, so any changed field rebinds the row.
    override fun areItemsTheSame(old: Project, new: Project) =
        old.uuid == new.uuid

    override fun areContentsTheSame(old: Project, new: Project) =
        old == new
}

private const val DIALOG_GENERATE_SAMPLE_PROJECT = "dialog_generate_sample_project"
