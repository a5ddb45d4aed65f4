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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentRecyclerViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Rows are matched by uuid, and a matched row is redrawn only when the two PourRow values are not
 * ==.
 */
internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PourRow>() {
    override fun areItemsTheSame(old: PourRow, new: PourRow) = old.uuid == new.uuid

    override fun areContentsTheSame(old: PourRow, new: PourRow) = old == new
}

@AndroidEntryPoint
class SelectPourFragment : Hilt_SelectPourFragment(R.layout.fragment_recycler_view) {
    private val args: SelectPourFragmentArgs by navArgs()
    private val viewModel: SelectPourViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is set before navigateUp so the previous screen can read it once it is
        // started again.
        val listAdapter = Adapter { pour ->
            setFragmentResult(RESULT_POUR_SELECTED, bundleOf(
                RESULT_POUR_NAME_KEY to pour.name,
                RESULT_POUR_UUID_KEY to pour.uuid
            ))
            findNavController().navigateUp()
        }
        FragmentRecyclerViewBinding.bind(view).recyclerView.adapter = listAdapter

        lifecycleScope.launch {
            // Collection stops while the view is below STARTED and begins again on the next start,
            // so no rows are submitted while hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    listAdapter.submitContent(state.pours, state.projects, args.selectedPourUUID)
                }
            }
        }
    }

    companion object {
        const val RESULT_POUR_SELECTED = "result_pour_selected"
        const val RESULT_POUR_NAME_KEY = "pour_name"
        const val RESULT_POUR_UUID_KEY = "pour_uuid"
    }
}
