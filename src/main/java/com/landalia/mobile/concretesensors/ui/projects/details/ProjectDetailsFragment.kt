/*
 * Shows one project's details, chosen by the UUID in the navigation arguments: a two-tab pager of
 * pours and gateways, an options menu driven by view model state, and a leave-project flow. Each
 * state emission sets the title and invalidates the menu, so onPrepareOptionsMenu re-reads the
 * latest state to pick which items are visible. The leave flow runs on fragment results received
 * by the child fragment manager: a confirmed result opens the leave dialog, success navigates up,
 * and error shows an error dialog. A Finished effect pops this screen.
 */
package com.landalia.mobile.concretesensors.ui.projects.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentProjectDetailsBinding
import com.landalia.mobile.concretesensors.ui.gateways.GatewaysListFragment
import com.landalia.mobile.concretesensors.ui.pours.list.PoursListFragment
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import com.landalia.mobile.concretesensors.ui.util.setTitle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The layout id goes to the Hilt-generated base constructor, so the view is inflated without an
 * onCreateView override.
 */
@AndroidEntryPoint
class ProjectDetailsFragment : Hilt_ProjectDetailsFragment(R.layout.fragment_project_details) {
    /**
     * The project UUID from these arguments is passed to both tabs, every dialog and the edit
     * action.
     */
    private val args: ProjectDetailsFragmentArgs by navArgs()
    private val viewModel: ProjectDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, none of the options menu callbacks below are called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is bound to the already inflated view and kept local, so it never outlives
        // the view.
        val binding = FragmentProjectDetailsBinding.bind(view)
        // Passing this fragment ties the pages to its child fragment manager and lifecycle.
        // getItemCount must stay in step with the when cases, or a position reaches the throw
        // branch.
        binding.viewPager.adapter = object  : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment = when(position) {
                0 -> PoursListFragment(args.projectUUID)
                1 -> GatewaysListFragment(args.projectUUID)
                else -> throw IllegalArgumentException("Unexpected position $position")
            }
        }
        // Uses the same position numbering as the adapter. The tabs stay empty and unsynced until
        // attach is called.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.tab_pours)
                1 -> getString(R.string.tab_gateways)
                else -> null
            }
        }.attach()

        // These listeners are on the child manager because the dialogs are shown there. A later
        // registration for the same key replaces the earlier one, so re-creating the view does not
        // stack listeners.
        childFragmentManager.setFragmentResultListener(
            "result_leave_project_confirmed",
            this
        ) { _, _ ->
            LeaveProjectDialogFragment(projectUUID = args.projectUUID).show(
                childFragmentManager,
                "dialog_leave_project"
            )
        }
        childFragmentManager.setFragmentResultListener(
            "result_leave_project_success",
            this
        ) { _, _ ->
            findNavController().navigateUp()
        }
        childFragmentManager.setFragmentResultListener(
            "result_leave_project_error",
            this
        ) { _, _ ->
            LeaveProjectErrorDialogFragment().show(
                childFragmentManager,
                "dialog_leave_project_error"
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        // Only Finished is handled here, and other effects are ignored.
                        ProjectDetailsViewModel.Effect.Finished -> findNavController().popBackStack()
                        else -> {}
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null state sets a null title. Once Finished has popped this screen, a late state
                // no longer titles the list shown after it.
                viewModel.state.collect { state ->
                    if (findNavController().currentDestination?.id == R.id.projectDetailsFragment) setTitle(state?.name)
                    // Makes onPrepareOptionsMenu run again, so menu visibility follows every new
                    // state.
                    activity?.invalidateOptionsMenu()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.project_details, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // A null state counts as active. For example, before any state arrives, Mark completed is
        // shown and Mark active is hidden.
        val isCompleted = viewModel.state.value?.isCompleted ?: false
        menu.findItem(R.id.action_mark_active)?.isVisible = isCompleted
        // Exactly one of the two toggle items is visible at any time.
        menu.findItem(R.id.action_mark_completed)?.isVisible = !isCompleted

        // Stays hidden while the state is null or reports no sensor data.
        menu.findItem(R.id.action_share_all_sensor_data)?.isVisible = viewModel.state.value?.hasSensorData ?: false
    }

    /**
     * Each handled item returns true to consume the click, and other ids fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_edit -> {
            navigate(ProjectDetailsFragmentDirections.editProjectAction(args.projectUUID))
            true
        }
        R.id.action_share_all_sensor_data -> {
            ShareAllSensorDataDialogFragment(args.projectUUID).show(childFragmentManager, "dialog_share_all_sensor_data")
            true
        }
        R.id.action_invite_collaborator -> {
            InviteCollaboratorDialogFragment(args.projectUUID).show(childFragmentManager, "dialog_invite_collaborator")
            true
        }
        R.id.action_leave_project -> {
            ConfirmLeaveProjectDialogFragment().show(childFragmentManager, "dialog_confirm_leave_project")
            true
        }
        // Both items call the same toggle, and the state that comes back flips which one is
        // visible.
        R.id.action_mark_active, R.id.action_mark_completed -> {
            viewModel.toggleCompleted()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun navigate(directions: NavDirections) =
        findNavController().safeNavigate(directions, R.id.projectDetailsFragment)
}

private const val DIALOG_CONFIRM_LEAVE_PROJECT = "dialog_confirm_leave_project"
private const val DIALOG_SHARE_ALL_SENSOR_DATA = "dialog_share_all_sensor_data"
private const val DIALOG_INVITE_COLLABORATOR = "dialog_invite_collaborator"
private const val DIALOG_LEAVE_PROJECT = "dialog_leave_project"
private const val DIALOG_LEAVE_PROJECT_ERROR = "dialog_leave_project_error"
private const val RESULT_LEAVE_PROJECT_CONFIRMED = "result_leave_project_confirmed"
