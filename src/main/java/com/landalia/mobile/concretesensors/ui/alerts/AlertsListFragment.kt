/*
 * Shows a list of alerts and lets the user open a sensor's details, open alert management, or
 * delete an alert after a confirmation dialog. When launched with initialSync, it also shows a
 * syncing dialog once. Each value from the view model's state flow goes through render, which
 * chooses between the empty layout and the list. Deleting an alert is a round trip: the adapter's
 * delete callback shows the dialog, and the dialog's fragment result comes back through the child
 * fragment manager to call deleteAlert.
 */
package com.landalia.mobile.concretesensors.ui.alerts

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentAlertsListBinding
import com.landalia.mobile.concretesensors.localstorage.database.AlertDescriptor
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlertsListFragment : Hilt_AlertsListFragment(R.layout.fragment_alerts_list) {

    internal val viewModel: AlertsListViewModel by viewModels()
    private val args: AlertsListFragmentArgs by navArgs()

    private lateinit var binding: FragmentAlertsListBinding
    /**
     * Nullable so onDestroyView can drop it; render only reaches it through safe calls, so a state
     * that arrives late skips the list update.
     */
    private var adapter: Adapter? = null
    /**
     * Records whether the syncing dialog has been shown; it is saved with the instance state so a
     * recreated fragment does not show the dialog again.
     */
    private var syncStarted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentAlertsListBinding.bind(view)

        // The first callback gets a sensor UUID and opens its details; the second gets an alert
        // UUID and asks for confirmation before anything is deleted.
        adapter = Adapter(
            { sensorUUID -> navigate(AlertsListFragmentDirections.sensorDetailsAction(sensorUUID)) },
            { alertUUID ->
                ConfirmDeleteAlertDialogFragment(alertUUID)
                    .show(childFragmentManager, "dialog_confirm_delete_alert")
            },
        )
        binding.recyclerView.adapter = adapter

        binding.manageAlertsButton.setOnClickListener {
            navigate(AlertsListFragmentDirections.manageAlertsAction())
        }

        // Listens on the child manager because the confirmation dialog is shown there; the result
        // must carry alert_uuid, or requireNotNull throws.
        childFragmentManager.setFragmentResultListener(
            "result_delete_alert_confirmed", this
        ) { _, result ->
            val alertUUID = requireNotNull(result.getString("alert_uuid"))
            viewModel.deleteAlert(alertUUID)
        }

        // On first creation there is no saved state, so initialSync true shows the dialog; after
        // recreation the restored true value suppresses it.
        syncStarted = savedInstanceState?.getBoolean(STATE_SYNC_STARTED) ?: false
        if (args.initialSync && !syncStarted) {
            syncStarted = true
            CurrentlySyncingErrorDialogFragment().show(childFragmentManager, "dialog_currently_syncing")
        }

        // Collection is cancelled when the view drops below STARTED and relaunched when it starts
        // again.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    render(it)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SYNC_STARTED, syncStarted)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    /**
     * Null hides both views, and an empty list shows only the empty layout; otherwise the time
     * zone is set before the list is submitted.
     */
    internal fun render(state: AlertsList?) {
        if (state == null) {
            binding.emptyAlertsLayout.isVisible = false
            binding.recyclerView.isVisible = false
        } else if (state.alerts.isEmpty()) {
            binding.emptyAlertsLayout.isVisible = true
            binding.recyclerView.isVisible = false
        } else {
            adapter?.timeZone = state.timeZone
            adapter?.submitList(state.alerts)
            binding.emptyAlertsLayout.isVisible = false
            binding.recyclerView.isVisible = true
        }
    }

    private fun navigate(directions: NavDirections) {
        findNavController().safeNavigate(directions, R.id.alertsListFragment)
    }

    private companion object {
        private const val STATE_SYNC_STARTED = "sync_started"
    }
}

/**
 * Items match by alertUUID and are rebound only when the descriptors differ by equals.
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
 * Creates the dialog with the alert UUID stored under alert_uuid in its arguments.
 */
fun ConfirmDeleteAlertDialogFragment(alertUUID: String): ConfirmDeleteAlertDialogFragment {
    return ConfirmDeleteAlertDialogFragment().apply {
        arguments = bundleOf(ALERT_UUID_KEY to alertUUID)
    }
}
