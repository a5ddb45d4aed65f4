/*
 * Shows the user's projects in a sectioned RecyclerView and sends taps and button presses to
 * navigation, sync or sample-project generation. Two collectors run while the view is STARTED.
 * Sync state drives the pull-to-refresh spinner, and list state goes through render, which chooses
 * between hidden, empty and list layouts. binding is set in onViewCreated before either collector
 * starts. The adapter is created for each view and cleared in onDestroyView.
 */
package com.landalia.mobile.concretesensors.ui.projects.list

import androidx.recyclerview.widget.DiffUtil
import com.landalia.mobile.concretesensors.ui.projects.list.ProjectsList.Project
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentProjectsListBinding
import com.landalia.mobile.concretesensors.ui.shared.SyncViewModel
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Rows match by uuid, so a renamed project updates in place. Content equality uses the data class
 * equals over all four fields.
 */
internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Project>() {
    override fun areItemsTheSame(old: Project, new: Project) =
        old.uuid == new.uuid

    override fun areContentsTheSame(old: Project, new: Project) =
        old == new
}

private const val DIALOG_GENERATE_SAMPLE_PROJECT = "dialog_generate_sample_project"

@AndroidEntryPoint
class ProjectsListFragment : Hilt_ProjectsListFragment(R.layout.fragment_projects_list) {

    internal val viewModel: ProjectsListViewModel by viewModels()
    internal val syncViewModel: SyncViewModel by viewModels()

    internal lateinit var binding: FragmentProjectsListBinding
    /**
     * Nullable so the view-scoped adapter can be released when the view is destroyed and the
     * fragment instance remains.
     */
    private var adapter: Adapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentProjectsListBinding.bind(view)

        // A row tap passes that project's uuid to the details destination.
        adapter = Adapter { projectUUID: String ->
            navigate(ProjectsListFragmentDirections.projectDetailsAction(projectUUID))
        }
        binding.recyclerView.adapter = adapter
        // Turn off change animations for updated rows
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        binding.swipeRefreshLayout.setOnRefreshListener {
            syncViewModel.triggerSync()
        }

        binding.addProjectButton.setOnClickListener {
            navigate(ProjectsListFragmentDirections.addProjectAction())
        }

        binding.generateSampleProjectButton.setOnClickListener {
            GenerateSampleProjectDialogFragment()
                .show(childFragmentManager, "dialog_generate_sample_project")
        }

        binding.fab.setOnClickListener {
            navigate(ProjectsListFragmentDirections.addProjectAction())
        }

        // Both collectors are tied to the view lifecycle, so they stop with the view and are
        // restarted with any new one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncViewModel.isSyncing.collect { syncing ->
                    binding.swipeRefreshLayout.isRefreshing = syncing
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { projectsList ->
                    render(projectsList)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    private fun navigate(directions: NavDirections) {
        findNavController().safeNavigate(directions, R.id.projectsListFragment)
    }

    /**
     * A null state hides both the empty layout and the list. For example, one active project and
     * no completed ones give a single active-section pair.
     */
    internal fun render(state: ProjectsList?) {
        if (state == null) {
            binding.emptyProjectsLayout.isGone = true
            binding.recyclerView.isGone = true
        } else if (state.activeProjects.isEmpty() && state.completedProjects.isEmpty()) {
            binding.emptyProjectsLayout.isVisible = true
            binding.recyclerView.isGone = true
        } else {
            // Each non-empty group becomes a pair of header title and projects, with active first,
            // so an empty group gets no header.
            val content = buildList {
                if (state.activeProjects.isNotEmpty()) {
                    add(getString(R.string.section_header_active) to state.activeProjects)
                }
                if (state.completedProjects.isNotEmpty()) {
                    add(getString(R.string.section_header_archived) to state.completedProjects)
                }
            }
            // adapter?. skips the submission once onDestroyView has cleared the adapter.
            adapter?.submitContent(content)
            binding.emptyProjectsLayout.isGone = true
            binding.recyclerView.isVisible = true
        }
    }
}
