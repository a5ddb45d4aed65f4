/*
 * Lets the user pick a drawing from a list and hands the choice back to the screen that opened it.
 * The view model's state flow feeds the adapter. Tapping an item publishes that item's uuid as a
 * fragment result under RESULT_DRAWING_SELECTED, then navigates up. The caller must register a
 * result listener for that key to receive the choice.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentRecyclerViewBinding
import com.landalia.mobile.concretesensors.ui.shared.DrawingAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectDrawingFragment : Hilt_SelectDrawingFragment(R.layout.fragment_recycler_view) {
    private val viewModel: SelectDrawingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is set before navigateUp, so it is already pending when the previous
        // destination comes back to the foreground.
        val rvAdapter = DrawingAdapter(this) {
            setFragmentResult(
                RESULT_DRAWING_SELECTED,
                bundleOf(
                    RESULT_DRAWING_SELECTED to it.uuid,
                ),
            )
            findNavController().navigateUp()
        }
        val recyclerView = FragmentRecyclerViewBinding.bind(view).recyclerView
        recyclerView.adapter = rvAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, and
            // each restart resubmits the current list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    rvAdapter.submitList(it)
                }
            }
        }
    }

    companion object {
        const val RESULT_DRAWING_SELECTED = "result_drawing_selected"
    }
}
