/*
 * Shows a searchable list of mix designs and hands the user's pick back to the previous screen.
 * The view model's state flow drives the list: each Loaded state goes to the adapter along with
 * the preselected id from the navigation arguments and a flag for whether a search is active,
 * while other states are ignored. Text typed in the search action view goes to viewModel.search,
 * which then emits new states. Tapping a row publishes its id and name under
 * RESULT_MIX_DESIGN_SELECTED through the fragment result API and navigates up, so the caller must
 * listen for that key.
 */
package com.landalia.mobile.concretesensors.ui.pours.form

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentRecyclerViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectMixDesignFragment : Hilt_SelectMixDesignFragment(R.layout.fragment_recycler_view) {

    private val args by navArgs<SelectMixDesignFragmentArgs>()

    private val viewModel by viewModels<SelectMixDesignViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is never called and the search field does not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = Adapter(
            onClick = { mixDesign ->
                setFragmentResult(RESULT_MIX_DESIGN_SELECTED, bundleOf(
                    RESULT_MIX_DESIGN_ID_KEY to mixDesign.objectId,
                    RESULT_MIX_DESIGN_NAME_KEY to mixDesign.name,
                ))

                findNavController().navigateUp()
            },
        )

        val binding = FragmentRecyclerViewBinding.bind(view)

        binding.recyclerView.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled on stop; on
            // restart the current state is collected again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is SelectMixDesignViewModel.State.Loaded -> {
                            adapter.submitContent(
                                resources,
                                state.mixDesigns,
                                args.selectedMixDesignId,
                                !state.searchText.isBlank(),
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.select_mix_design, menu)

        val searchView = menu.findItem(R.id.action_search).actionView as SearchView

        // Reads the current value once; if the state is not Loaded yet, searchText is null and the
        // search view stays collapsed.
        val state = viewModel.state.value as? SelectMixDesignViewModel.State.Loaded
        val searchText = state?.searchText

        if (!searchText.isNullOrBlank()) {
            menu.findItem(R.id.action_search).expandActionView()

            // The listener is attached only after this call, so restoring the query does not
            // trigger a second viewModel.search.
            searchView.setQuery(searchText, true)
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false keeps the SearchView's default submit handling, since filtering
                // already happens on every text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null or cleared query becomes "", which is passed on as the new search text.
                viewModel.search(newText.orEmpty())

                return false
            }
        })
    }

    companion object {
        /**
         * The caller must read the result with these same constants, so they must stay in sync on
         * both sides.
         */
        const val RESULT_MIX_DESIGN_SELECTED = "result_mix_design_selected"
        const val RESULT_MIX_DESIGN_ID_KEY = "mix_design_id"
        const val RESULT_MIX_DESIGN_NAME_KEY = "mix_design_name"
    }
}
