/*
 * Shows one pour's name, address, mix design and pour date. The view model's state is collected
 * while the view is started, and each non-null PourOverview is written into the bound views, so
 * null states are skipped. The top-level factory function puts the pour UUID into the arguments
 * under POUR_UUID_KEY.
 */
package com.landalia.mobile.concretesensors.ui.pours.overview

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentPourOverviewBinding
import com.landalia.mobile.concretesensors.ui.util.humanReadableDateString
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PourOverviewFragment : Hilt_PourOverviewFragment(R.layout.fragment_pour_overview) {
    companion object {
        /**
         * Argument key under which the factory at the bottom stores the pour UUID.
         */
        const val POUR_UUID_KEY = "pour_uuid"
    }

    private val viewModel: PourOverviewViewModel by viewModels()
    /**
     * Bound in onViewCreated before collection starts, so render never sees it uninitialised.
     */
    private lateinit var binding: FragmentPourOverviewBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPourOverviewBinding.bind(view)

        // Collect the state only while the view is at least started
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled on stop and starts a fresh collect on each start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getState().collect { pourOverview ->
                    if (pourOverview != null) {
                        render(pourOverview)
                    }
                }
            }
        }
    }

    private fun render(pourOverview: PourOverview) {
        with(binding) {
            nameTextView.text = pourOverview.name
            addressTextView.text = pourOverview.address
            mixDesignTextView.text = pourOverview.mixDesignName ?: getString(R.string.unspecified)
            // The date is formatted for UTC rather than the device time zone.
            pourDateTextView.text =
                    pourOverview.pourDate?.let {
                        it.humanReadableDateString(
                                requireContext(),
                                TimeZone.getTimeZone("UTC")
                        )
                    }
                            ?: getString(R.string.unspecified)
        }
    }
}

/**
 * Shares the class name so callers can write PourOverviewFragment(uuid) and get an instance with
 * its arguments already set.
 */
fun PourOverviewFragment(pourUUID: String) =
        PourOverviewFragment().apply { arguments = bundleOf(PourOverviewFragment.POUR_UUID_KEY to pourUUID) }
