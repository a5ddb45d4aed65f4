package com.landalia.mobile.concretesensors.ui.alerts

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.landalia.mobile.concretesensors.localstorage.database.AlertDescriptor

/**
 * Rows match by alertUUID, so an edited alert is redrawn in place; contents compare with ==.
 */
internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AlertDescriptor>() {

    override fun areItemsTheSame(old: AlertDescriptor, new: AlertDescriptor) =
        old.alertUUID == new.alertUUID

    override fun areContentsTheSame(old: AlertDescriptor, new: AlertDescriptor) =
        old == new
}

private const val DIALOG_CONFIRM_DELETE_ALERT = "dialog_confirm_delete_alert"
private const val DIALOG_CURRENTLY_SYNCING = "dialog_currently_syncing"
private const val BUNDLE_SYNC_STARTED = "sync_started"
private const val ALERT_UUID_KEY = "alert_uuid"
private const val RESULT_DELETE_ALERT_CONFIRMED = "result_delete_alert_confirmed"

/**
 * The factory shares the class name so call sites read like a constructor; the UUID goes in
 * arguments, which survive fragment recreation.
 */
fun ConfirmDeleteAlertDialogFragment(alertUUID: String): ConfirmDeleteAlertDialogFragment {
    return ConfirmDeleteAlertDialogFragment().apply {
        arguments = bundleOf(ALERT_UUID_KEY to alertUUID)
    }
}
