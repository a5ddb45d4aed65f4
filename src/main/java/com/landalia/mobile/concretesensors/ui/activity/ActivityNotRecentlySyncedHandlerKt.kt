/*
 * Defines the dialog name used with showDialogFragment and the three-day threshold for a recent
 * sync.
 */
package com.landalia.mobile.concretesensors.ui.activity

import com.landalia.mobile.concretesensors.model.shared.TimeInterval

internal const val DIALOG_NOT_RECENTLY_SYNCED: String = "dialog_not_recently_synced"

internal val RECENT_SYNC_INTERVAL: TimeInterval = TimeInterval.days(3)
