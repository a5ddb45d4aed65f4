/*
 * Shows one project's pours in a swipe-to-refresh list. Tapping a pour opens its details, and the
 * floating button opens the add-pour screen for the project whose UUID is in the arguments. Two
 * coroutines tied to the view lifecycle push sync progress into the refresh spinner and the view
 * model's pours into the adapter. The adapter exists only between onViewCreated and onDestroyView.
 */
package com.landalia.mobile.concretesensors.ui.pours.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentRefreshableListBinding
import com.landalia.mobile.concretesensors.ui.projects.details.ProjectDetailsFragmentDirections
import com.landalia.mobile.concretesensors.ui.shared.SyncViewModel
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil

@AndroidEntryPoint
class PoursListFragment : Hilt_PoursListFragment(R.layout.fragment_refreshable_list) {

    private val viewModel by viewModels<PoursListViewModel>()
    private val syncViewModel by viewModels<SyncViewModel>()

    /**
     * Nullable so it can be dropped when the view is destroyed; the state collector reaches it
     * through a safe call.
     */
    private var adapter: Adapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentRefreshableListBinding.bind(view)

        adapter = Adapter { pour ->
            navigate(ProjectDetailsFragmentDirections.pourDetailsAction(pour.uuid))
        }
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        val swipeRefreshLayout = binding.swipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener { syncViewModel.triggerSync() }

        // Throws if the fragment was built without the project UUID argument, which the factory
        // function at the end supplies.
        val projectUUID = requireNotNull(requireArguments().getString(PROJECT_UUID_KEY))
        val fab = binding.fab
        fab.setOnClickListener {
            navigate(ProjectDetailsFragmentDirections.addPourAction(projectUUID))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the UI
            // is not updated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncViewModel.isSyncing.collect { swipeRefreshLayout.isRefreshing = it }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { adapter?.submitList(it.pours) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the adapter and its click lambda are released
        // here.
        adapter = null
    }

    private fun navigate(directions: NavDirections) {
        findNavController().safeNavigate(directions, R.id.projectDetailsFragment)
    }

    companion object {
        const val PROJECT_UUID_KEY = "project_uuid"
    }
}

/**
 * Rows match by uuid, and a matched row is rebound only when equals reports a difference.
 */
internal val DIFF_CALLBACK =
        object : DiffUtil.ItemCallback<PoursList.Pour>() {
            override fun areItemsTheSame(old: PoursList.Pour, new: PoursList.Pour): Boolean {
                return old.uuid == new.uuid
            }

            override fun areContentsTheSame(old: PoursList.Pour, new: PoursList.Pour): Boolean {
                return old == new
            }
        }

/**
 * Has the same name as the class so callers read like a constructor; the key string must equal
 * PROJECT_UUID_KEY.
 */
fun PoursListFragment(projectUUID: String) =
        PoursListFragment().apply { arguments = bundleOf("project_uuid" to projectUUID) }
