package com.landalia.mobile.concretesensors.ui.drawings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentRefreshableListBinding
import com.landalia.mobile.concretesensors.ui.pours.details.PourDetailsFragmentDirections
import com.landalia.mobile.concretesensors.ui.shared.DrawingAdapter
import com.landalia.mobile.concretesensors.ui.shared.SyncViewModel
import com.landalia.mobile.concretesensors.ui.shared.addphoto.SavedPhoto
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment that shows the list of drawings linked to a Pour.
 *
 * It contains:
 * - A Recycler view that shows all the drawings related to the pour
 * - A Refresh layout with a listener that triggers a sync
 * - A Floating action button that allows adding a new drawing
 */
@AndroidEntryPoint
class DrawingsListFragment : Hilt_DrawingsListFragment(R.layout.fragment_refreshable_list) {

    private val syncViewModel by viewModels<SyncViewModel>()

    private val viewModel by viewModels<DrawingsListViewModel>()

    companion object {
        // Required argument: onViewCreated throws IllegalArgumentException when it is absent,
        // before the result listener or observers are set up.
        const val ARG_POUR_UUID = "pour_uuid"
    }

    /**
     * Called after [onCreateView].
     * This is where we initialize the ui elements and their actions. We also start the observers that will listen for all the changes in state and values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout is already inflated through the constructor, so the binding only binds to the
        // existing view.
        val binding = FragmentRefreshableListBinding.bind(view)

        // Set the adapter
        val adapter = DrawingAdapter(this@DrawingsListFragment) { drawing ->
            navigate(PourDetailsFragmentDirections.drawingDetailsAction(drawing.uuid))
        }
        binding.recyclerView.adapter = adapter

        // Set the actions
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Only starts the sync; the spinner is cleared by the isSyncing observer below.
            syncViewModel.triggerSync()
        }

        binding.fab.setOnClickListener {
            // Directions come from PourDetailsFragmentDirections and are passed to safeNavigate
            // with the pour details destination id.
            navigate(PourDetailsFragmentDirections.addPhotoAction())
        }

        // Listen for the saved photo result
        val pourUuid = requireArguments().getString(ARG_POUR_UUID) ?: throw IllegalArgumentException("Required value was null.")
        (parentFragment ?: this).setFragmentResultListener("result_mix_design_selected") { _, bundle ->
            val savedPhoto = bundle.getParcelable<SavedPhoto>("saved_photo")

            // A result bundle without a "saved_photo" entry adds nothing. The pour UUID is the one
            // read when the view was created.
            if (savedPhoto != null) {
                viewModel.addDrawing(pourUuid, savedPhoto.filename, savedPhoto.size, savedPhoto.uuid)
            }
        }

        // Set observers
        viewLifecycleOwner.lifecycleScope.launch {
            // The refresh spinner follows isSyncing only, so a pull-to-refresh stops spinning when
            // the sync ends, not when the refresh listener returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncViewModel.isSyncing.collect { isSyncing ->
                    binding.swipeRefreshLayout.isRefreshing = isSyncing
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle launches the block in a new coroutine every time the
            // lifecycle is in STARTED state (and cancels it when it's STOPPED).
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the whole adapter list.
                viewModel.state.collect { state ->
                    adapter.submitList(state)
                }
            }
        }
    }

    /**
     * Navigates to the specified direction.
     */
    private fun navigate(directions: NavDirections) =
        findNavController().safeNavigate(directions, R.id.pourDetailsFragment)
}

/**
 * The "pour_uuid" key must match the key DrawingsListViewModel reads from its SavedStateHandle.
 */
fun DrawingsListFragment(pourUUID: String): DrawingsListFragment {
    val fragment = DrawingsListFragment()
    fragment.arguments = bundleOf("pour_uuid" to pourUUID)
    return fragment
}
