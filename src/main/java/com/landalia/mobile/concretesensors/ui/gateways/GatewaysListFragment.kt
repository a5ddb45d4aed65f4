/*
 * Shows a project's gateways in a pull-to-refresh list, where tapping a row opens that gateway's
 * edit form and the floating button opens the code-scan screen. While the view is at least
 * STARTED, two view-lifecycle coroutines feed the UI. One sends the sync flag to the refresh
 * spinner and the other sends list state to the adapter. The adapter exists only between
 * onViewCreated and onDestroyView.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentRefreshableListBinding
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.ui.projects.details.ProjectDetailsFragmentDirections
import com.landalia.mobile.concretesensors.ui.shared.SyncViewModel
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GatewaysListFragment :
    Hilt_GatewaysListFragment(R.layout.fragment_refreshable_list) {

    companion object {
        const val PROJECT_UUID_KEY = "project_uuid"
    }

    private val viewModel: GatewaysListViewModel by viewModels()
    private val syncViewModel: SyncViewModel by viewModels()
    private var adapter: Adapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentRefreshableListBinding.bind(view)

        adapter = Adapter { gatewayUUID ->
            navigate(
                ProjectDetailsFragmentDirections.editGatewayAction(
                    GatewayFormFragment.FormType.ExistingGateway(gatewayUUID)
                )
            )
        }
        binding.recyclerView.adapter = adapter

        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.swipeRefreshLayout.setOnRefreshListener {
            syncViewModel.triggerSync()
        }

        // Throws if the arguments or the key are missing, so the fragment must be built with a
        // bundle holding PROJECT_UUID_KEY, as the factory below does.
        val projectUUID = requireNotNull(requireArguments().getString(PROJECT_UUID_KEY))
        binding.fab.setOnClickListener {
            navigate(ProjectDetailsFragmentDirections.scanGatewayCodeAction(projectUUID))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so nothing updates a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncViewModel.isSyncing.collect {
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    if (state != null) {
                        adapter?.timeZone = state.timeZone
                        adapter?.submitList(state.gateways)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter built for the destroyed view, and a fresh one is made on the next
        // onViewCreated.
        adapter = null
    }

    private fun navigate(directions: NavDirections) {
        findNavController().safeNavigate(directions, R.id.projectDetailsFragment)
    }

}

/**
 * The literal key must stay equal to PROJECT_UUID_KEY, which onViewCreated reads.
 */
fun GatewaysListFragment(projectUUID: String) =
	GatewaysListFragment().apply {
		arguments = bundleOf("project_uuid" to projectUUID)
	}

/**
 * Matching by uuid means a gateway whose fields change is rebound in place rather than removed and
 * reinserted, while contents use full equality.
 */
internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Gateway>() {
	override fun areItemsTheSame(old: Gateway, new: Gateway): Boolean =
		old.uuid == new.uuid

	override fun areContentsTheSame(old: Gateway, new: Gateway): Boolean =
		old == new
}

internal val GATEWAY_OUT_OF_DATE_THRESHOLD = TimeInterval.hours(1)
