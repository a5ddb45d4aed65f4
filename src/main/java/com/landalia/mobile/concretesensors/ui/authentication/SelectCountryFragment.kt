/*
 * Lists the available countries with the current one marked. A tap stores the chosen country code
 * through the view model and restarts the host activity's task. The list redraws from the view
 * model's state each time it emits while the view is at least started.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentRecyclerViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectCountryFragment : Hilt_SelectCountryFragment(R.layout.fragment_recycler_view) {

    private val viewModel: SelectCountryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The code is stored before the restart is requested. Restarting the activity's own
        // component as a fresh task clears its back stack, so the screens are rebuilt with the new
        // country.
        val adapter = CountryAdapter { country ->
            viewModel.updateCurrentCountryCode(country.code)
            startActivity(Intent.makeRestartActivityTask(activity?.intent?.component))
        }

        FragmentRecyclerViewBinding.bind(view).recyclerView.adapter = adapter

        // The scope belongs to the view lifecycle, and repeatOnLifecycle stops collection when the
        // view stops and restarts it when the view starts. So the adapter updates only while
        // visible, and it gets the latest state again after a restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state
                    .collect {
                        adapter.setContent(it.availableCountries, it.currentCountry)
                    }
            }
        }
    }

}
