/*
 * Builds a LeaveProjectDialogFragment whose arguments carry the given project UUID under
 * PROJECT_UUID_KEY.
 */
@file:JvmName("LeaveProjectDialogFragmentKt")

package com.landalia.mobile.concretesensors.ui.projects.details

import androidx.core.os.bundleOf

fun LeaveProjectDialogFragment(projectUUID: String) = LeaveProjectDialogFragment().apply {
    arguments = bundleOf(LeaveProjectDialogFragment.PROJECT_UUID_KEY to projectUUID)
}
