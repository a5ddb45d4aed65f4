/*
 * Shows two linked sensors side by side as tappable cells, above a temperature curing chart and a
 * strength curing chart. The fragment collects ComparativeCuringDetails from its ViewModel while
 * the view is at least started, and it redraws the whole screen on every non-null emission. Each
 * chart arrives wrapped in LoadingChart, which decides whether the screen shows a loading card, no
 * card or the filled chart card. Tapping a sensor cell navigates to that sensor's details.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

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
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentComparativeCuringBinding
import com.landalia.mobile.concretesensors.model.charting.LoadingChart
import com.landalia.mobile.concretesensors.model.charting.StrengthTimeSeries
import com.landalia.mobile.concretesensors.model.charting.TemperatureTimeSeries
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ComparativeCuringFragment : Hilt_ComparativeCuringFragment(R.layout.fragment_comparative_curing) {

    companion object {
        /**
         * Argument key under which the factory function in ComparativeCuringFragmentKt stores the
         * sensor link UUID.
         */
        const val SENSOR_LINK_UUID_KEY = "sensor_link_uuid"
    }

    internal val viewModel: ComparativeCuringViewModel by viewModels()
    /**
     * Assigned in onViewCreated before collection starts, so every render call below can rely on
     * it being set.
     */
    private lateinit var binding: FragmentComparativeCuringBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentComparativeCuringBinding.bind(view)
        // The two charts are linked in both directions, with each chart given the other as its
        // sibling.
        binding.temperatureCuringChart.setSibling(binding.strengthCuringChart)
        binding.strengthCuringChart.setSibling(binding.temperatureCuringChart)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled when the
            // view stops and launched again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state
                    .collect {
                        // Null states are skipped, which leaves the previous rendering on screen.
                        it?.render()
                    }
            }
        }
    }

    private fun ComparativeCuringDetails.render() {
        binding.sensor1Cell.render(
            sensorWithBleStatus = sensor1BleStatus,
            preferences = preferences
        )
        // Each render sets a new listener that replaces the previous one, so a tap uses the sensor
        // UUID from the latest details.
        binding.sensor1Cell.setOnClickListener {
            val sensorUUID = sensor1BleStatus.sensorWithConfig.sensorUUID
            navigate(SensorLinkDetailsFragmentDirections.sensorDetailsAction(sensorUUID))
        }
        binding.sensor2Cell.render(
            sensorWithBleStatus = sensor2BleStatus,
            preferences = preferences
        )
        binding.sensor2Cell.setOnClickListener {
            val sensorUUID = sensor2BleStatus.sensorWithConfig.sensorUUID
            navigate(SensorLinkDetailsFragmentDirections.sensorDetailsAction(sensorUUID))
        }
        renderTemperatureCuringChart(temperatureCuringChart)
        renderStrengthCuringChart(strengthCuringChart)
    }

    /**
     * Navigates through the safeNavigate extension and passes sensorLinkDetailsFragment as the
     * expected current destination for every direction sent here.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().safeNavigate(
            directions = directions,
            currentDestinationId = R.id.sensorLinkDetailsFragment
        )
    }

    private fun renderTemperatureCuringChart(temperaturesCuringChart: LoadingChart<TemperatureTimeSeries>) {
        // Loading shows the placeholder card and hides the chart card; None hides both; Some draws
        // the chart, titles it with the data set's unit, then shows only the chart card.
        when (temperaturesCuringChart) {
            is LoadingChart.Loading -> {
                binding.loadingTemperatureCuringCard.isVisible = true
                binding.temperatureCuringCard.isGone = true
            }

            is LoadingChart.None -> {
                binding.loadingTemperatureCuringCard.isGone = true
                binding.temperatureCuringCard.isGone = true
            }

            is LoadingChart.Some -> {
                // The chart is drawn and its header is formatted with the unit string before the
                // card becomes visible.
                temperaturesCuringChart.chart
                    .also { binding.temperatureCuringChart.render(it) }
                    .also {
                        binding.temperatureCuringGraphHeader.text = getString(
                            R.string.temperature_curing_graph_header,
                            it.dataSet.unitString
                        )
                    }
                binding.loadingTemperatureCuringCard.isGone = true
                binding.temperatureCuringCard.isVisible = true
            }
        }
    }

    private fun renderStrengthCuringChart(strengthCuringChart: LoadingChart<StrengthTimeSeries>) {
        // Uses the same three-way handling as the temperature chart, applied to the strength
        // cards, chart and header.
        when (strengthCuringChart) {
            is LoadingChart.Loading -> {
                binding.loadingStrengthCuringCard.isVisible = true
                binding.strengthCuringCard.isGone = true
            }

            is LoadingChart.None -> {
                binding.loadingStrengthCuringCard.isGone = true
                binding.strengthCuringCard.isGone = true
            }

            is LoadingChart.Some -> {
                strengthCuringChart.chart
                    .also { binding.strengthCuringChart.render(it) }
                    .also {
                        binding.strengthCuringGraphHeader.text = getString(
                            R.string.strength_curing_graph_header,
                            it.dataSet.unitString
                        )
                    }
                binding.loadingStrengthCuringCard.isGone = true
                binding.strengthCuringCard.isVisible = true
            }
        }
    }
}
