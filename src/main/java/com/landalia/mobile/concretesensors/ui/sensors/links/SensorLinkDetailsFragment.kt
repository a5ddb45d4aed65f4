/*
 * Shows one sensor link's details as two fixed tabs, temperature differentials and comparative
 * curing, and builds each page with the link UUID taken from the navigation arguments. The pager
 * adapter and the tab mediator both map positions 0 and 1, so they must be changed together. The
 * screen title comes from the view model's state and shows both sensor names once that state is
 * not null.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentSensorLinkDetailsBinding
import com.landalia.mobile.concretesensors.ui.util.setTitle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SensorLinkDetailsFragment :
    Hilt_SensorLinkDetailsFragment(R.layout.fragment_sensor_link_details) {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and
     * configuration changes.
     */
    private val viewModel: SensorLinkDetailsViewModel by viewModels()
    private val args: SensorLinkDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSensorLinkDetailsBinding.bind(view)
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager and
        // ties them to its lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The count of 2 must match the branches in createFragment and in the tab mediator, or
            // a position reaches the throw or gets a null label.
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> TemperatureDifferentialsFragment(
                        args.sensorLinkUUID
                    )
                    1 -> ComparativeCuringFragment(args.sensorLinkUUID)
                    else -> throw IllegalArgumentException("Unexpected position $position")
                }
            }
        }
        // With swiping turned off, tapping a tab is the only way to change the page.
        binding.viewPager.isUserInputEnabled = false

        // attach() must run after the adapter is set, because it creates one tab per adapter item
        // and then keeps the selected tab and the page in sync.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.tab_temperature_differentials)
                1 -> getString(R.string.tab_comparative_curing)
                else -> null
            }
        }.attach()

        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again
        // when it returns; the view lifecycle scope ends the loop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    if (state != null) {
                        setTitle(
                            getString(
                                R.string.title_link_name,
                                state.sensor1Name,
                                state.sensor2Name
                            )
                        )
                    }
                }
            }
        }
    }
}
