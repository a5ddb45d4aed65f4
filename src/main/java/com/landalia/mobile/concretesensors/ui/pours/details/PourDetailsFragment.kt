/*
 * Shows one pour's details as a tabbed pager and drives its options menu, editing, deletion and
 * report downloads. The view model's state flow feeds render, which sets the title, switches the
 * links tab on or off in the adapter and refreshes menu item visibility. Its effects flow pops the
 * back stack when the pour is finished. Dialogs shown on childFragmentManager send their results
 * back through listeners registered there, which start deletion or open the downloaded report.
 * Every navigation goes through navigate, which passes this destination's id to safeNavigate.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentPourDetailsBinding
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import com.landalia.mobile.concretesensors.ui.util.setTitle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PourDetailsFragment : Hilt_PourDetailsFragment(R.layout.fragment_pour_details) {
    private val args by navArgs<PourDetailsFragmentArgs>()
    internal val viewModel by viewModels<PourDetailsViewModel>()
    /**
     * Created again in each onViewCreated, so it belongs to the current view; null until then.
     */
    private var adapter: PagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentPourDetailsBinding.bind(view)

        adapter = PagerAdapter(
            fragment = this,
            pourUUID = args.pourUUID,
        ).also {
            // Starts from the current state, and a null state counts as no links; render corrects
            // the value once state arrives.
            it.includeLinks = viewModel.state.value?.hasSensorLinks ?: false
        }

        binding.viewPager.run {
            adapter = this@PourDetailsFragment.adapter
            // With at most four tabs, a limit of four keeps every created page alive instead of
            // recreating it on swipe.
            offscreenPageLimit = 4
        }

        // Tab titles are fixed by position; any position past 3 gets no title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.tab_sensors)
                1 -> getString(R.string.tab_drawings)
                2 -> getString(R.string.tab_details)
                3 -> getString(R.string.tab_links)
                else -> null
            }
        }.attach()

        // Listeners sit on childFragmentManager because both dialogs are shown there; the keys
        // must match the ones the dialogs use when they set their results.
        childFragmentManager.run {
            setFragmentResultListener(
                "result_delete_pour_confirmed",
                this@PourDetailsFragment,
            ) { _, _ ->
                viewModel.deletePour()
            }

            setFragmentResultListener(
                "result_report_downloaded",
                this@PourDetailsFragment,
            ) { _, result ->
                result.getString("report_path")
                    ?.let {
                        PourDetailsFragmentDirections.viewPourReportAction(it)
                            .let(::navigate)
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so effects and renders never
            // touch a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        PourDetailsViewModel.Effect.Finished -> findNavController().popBackStack()
                        else -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    if (state != null) {
                        render(state)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.pour_details, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        menu.findItem(R.id.action_view_standard_report)?.let {
            // Comparing with true hides both report items while state is still null.
            it.isVisible = viewModel.state.value?.hasSensors == true
        }
        menu.findItem(R.id.action_view_linked_sensors_report)?.let {
            it.isVisible = viewModel.state.value?.hasSensorLinks == true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_edit -> {
            // With no state yet, the tap does nothing but is still reported as handled.
            viewModel.state.value?.let { state ->
                PourDetailsFragmentDirections.editPourAction(
                    pourUUID = args.pourUUID,
                    projectUUID = state.projectUUID,
                ).let(::navigate)
            }

            true
        }
        R.id.action_delete_pour -> {
            ConfirmDeletePourDialogFragment().show(childFragmentManager, "dialog_confirm_delete_pour")

            true
        }
        R.id.action_view_standard_report,
        R.id.action_view_linked_sensors_report,
        -> {
            // Both report items share one branch; only the report type differs.
            val type = if (item.itemId == R.id.action_view_standard_report) {
                PourReportType.Standard
            } else {
                PourReportType.LinkedSensor
            }

            DownloadPourReportDialogFragment(
                pourUUID = args.pourUUID,
                reportType = type,
            ).show(childFragmentManager, "dialog_download_pour_report")

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun render(model: PourDetails) {
        setTitle(model.pourName)

        adapter?.run {
            // notifyDataSetChanged runs only when the flag flips, so repeated emissions with the
            // same value do not rebuild the pages.
            if (includeLinks != model.hasSensorLinks) {
                includeLinks = model.hasSensorLinks
                notifyDataSetChanged()
            }
        }

        // Makes the menu call onPrepareOptionsMenu again, so report visibility follows the newest
        // state.
        activity?.invalidateOptionsMenu()
    }

    private fun navigate(directions: NavDirections) {
        // Passes this fragment's destination id, which safeNavigate receives alongside the
        // directions.
        findNavController().safeNavigate(
            directions = directions,
            currentDestinationId = R.id.pourDetailsFragment,
        )
    }
}

/**
 * Same string as the tag passed to show for the delete confirmation dialog.
 */
private const val DIALOG_CONFIRM_DELETE_POUR = "dialog_confirm_delete_pour"
private const val DIALOG_DOWNLOAD_POUR_REPORT = "dialog_download_pour_report"
private const val RESULT_DELETE_POUR_CONFIRMED = "result_delete_pour_confirmed"
