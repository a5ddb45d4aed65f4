/*
 * Shows a progress dialog that the user cannot dismiss. Creating the dialog starts a sync through
 * `SyncViewModel`. The fragment then watches that view model's syncing flag and closes itself as
 * soon as the flag reads false.
 */
package com.landalia.mobile.concretesensors.ui.alerts

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.ui.shared.SyncViewModel
import com.landalia.mobile.concretesensors.ui.shared.createProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CurrentlySyncingErrorDialogFragment : Hilt_CurrentlySyncingErrorDialogFragment() {

    private val syncViewModel: SyncViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Back presses and taps outside do not close the dialog. The `dismiss` call below is the
        // only exit shown.
        isCancelable = false
        syncViewModel.triggerSync()
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts when it
            // returns, so `dismiss` is never called while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncViewModel.isSyncing.collect { isSyncing ->
                    if (!isSyncing) {
                        dismiss()
                    }
                }
            }
        }
        return requireContext().createProgressDialog()
    }
}
