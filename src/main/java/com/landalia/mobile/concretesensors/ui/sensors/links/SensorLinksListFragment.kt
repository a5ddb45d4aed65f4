/*
 * Shows a pour's sensor links in a swipe-to-refresh list and opens a link's details when a row is
 * tapped. The fragment binds the shared refreshable-list layout, wires pull-to-refresh to a sync
 * trigger, and collects two flows while its view is started: the sync flag drives the refresh
 * spinner, and the view model's state feeds the adapter. List diffing matches rows by link UUID. A
 * top-level factory function builds the fragment with the pour UUID in its arguments.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentRefreshableListBinding
import com.landalia.mobile.concretesensors.ui.pours.details.PourDetailsFragmentDirections
import com.landalia.mobile.concretesensors.ui.shared.SyncViewModel
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SensorLinksListFragment : Hilt_SensorLinksListFragment(R.layout.fragment_refreshable_list) {

    val syncViewModel: SyncViewModel by viewModels()
    val viewModel: SensorLinksListViewModel by viewModels()

    /**
     * Set only between onViewCreated and onDestroyView, so the adapter does not outlive the view;
     * the safe call in the state collector tolerates the null gap.
     */
    private var adapter: Adapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRefreshableListBinding.bind(view)

        // We don't want to show the fab here
        binding.fab.visibility = View.GONE

        adapter = Adapter { link ->
            val action = PourDetailsFragmentDirections.sensorLinkDetailsAction(link.sensorLinkUUID)
            // The action and destination id belong to the pour details screen rather than to this
            // fragment.
            findNavController().safeNavigate(
                action,
                R.id.pourDetailsFragment,
            )
        }
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            syncViewModel.triggerSync()
        }
        // Each collector runs only while the view is at least STARTED and restarts when it
        // returns, so a stopped view gets no updates.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncViewModel.isSyncing.collect {
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    adapter?.submitList(state.sensorLinks)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    companion object {
        const val ARG_POUR_UUID = "pour_uuid"
    }
}

/**
 * Rows match by link UUID, and a matched row is rebound only when the old and new links are not
 * equal.
 */
internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SensorLinksList.SensorLink>() {

    override fun areItemsTheSame(old: SensorLinksList.SensorLink, new: SensorLinksList.SensorLink) = (old.sensorLinkUUID == new.sensorLinkUUID)
    override fun areContentsTheSame(old: SensorLinksList.SensorLink, new: SensorLinksList.SensorLink) = (old == new)
}

fun SensorLinksListFragment(pourUUID: String): SensorLinksListFragment {
    // This key literal repeats ARG_POUR_UUID, so the two must be changed together.
    val args = bundleOf(
        "pour_uuid" to pourUUID
    )

    return SensorLinksListFragment().apply { arguments = args }
}
