/*
 * Shows a one-time warning when a logged-in user's last sync is missing or older than
 * RECENT_SYNC_INTERVAL. The check runs after each sync completes. run suspends for as long as it
 * collects syncEngine.syncCompleted, so it must be launched in a coroutine tied to the activity.
 * Each emission rereads lastSyncAt and the login state. The dialog is shown only while the
 * activity is at least RESUMED; otherwise that emission is skipped and a later one can still show
 * it.
 */
package com.landalia.mobile.concretesensors.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.authentication.AuthenticationService
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.model.util.minus
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.MainActivity
import com.landalia.mobile.concretesensors.ui.shared.createInfoDialog
import java.util.Date
import javax.inject.Inject

class ActivityNotRecentlySyncedHandler @Inject constructor(
	private val authenticationService: AuthenticationService,
	private val keyValueStore: KeyValueStore,
	private val syncEngine: SyncEngine
) {
	/**
	 * Set after the first dialog and never reset, so each handler instance shows at most one
	 * dialog.
	 */
	private var notRecentlySyncedAlertShown: Boolean = false

	suspend fun run(activity: MainActivity) {
		syncEngine.syncCompleted.collect {
			val lastSync = keyValueStore.lastSyncAt
			val isLoggedIn = authenticationService.loggedIn.value
			// A null lastSync counts as not recent. With the three-day interval, a sync four days
			// ago fails the check and one two days ago passes.
			val syncIsRecent = (if (lastSync != null) Date().minus(lastSync) <= RECENT_SYNC_INTERVAL else false)
			if (isLoggedIn && !notRecentlySyncedAlertShown && !syncIsRecent && activity.lifecycle.currentState.isAtLeast(
					Lifecycle.State.RESUMED
				)
			) {
				val dialog = NotRecentlySyncedDialogFragment()
				activity.showDialogFragment(dialog, DIALOG_NOT_RECENTLY_SYNCED)
				notRecentlySyncedAlertShown = true
			}
		}
	}

	class NotRecentlySyncedDialogFragment : DialogFragment() {
		override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
			return requireContext().createInfoDialog(R.string.error_not_recently_synced_title, R.string.error_not_recently_synced_message)
		}
	}

}
