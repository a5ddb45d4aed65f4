/*
 * Holds the fragment result keys and child dialog tags shared by the join dialogs, plus a factory
 * that builds the join dialog with its invitation argument.
 */
@file:JvmName("JoinProjectDialogFragmentKt")

package com.landalia.mobile.concretesensors.ui.projects.join

import androidx.core.os.bundleOf

internal const val RESULT_ERROR_ACKNOWLEDGED = "JoinProjectFragment.ErrorAcknowledged"

internal const val RESULT_RETRY_CHOSEN = "JoinProjectFragment.RetryChosen"

internal const val DIALOG_ALREADY_JOINED_PROJECT = "dialog_already_joined_project"

internal const val DIALOG_INVALID_INVITATION = "dialog_invalid_invitation"

internal const val DIALOG_RETRY_JOIN_PROJECT = "dialog_retry_join_project"

/**
 * Named like the class, so callers build the dialog with an invitation UUID stored under
 * INVITATION_UUID_KEY.
 */
fun JoinProjectDialogFragment(invitationUUID: String) =
    JoinProjectDialogFragment().apply {
        arguments = bundleOf(JoinProjectDialogFragment.INVITATION_UUID_KEY to invitationUUID)
    }
