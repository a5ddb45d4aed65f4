/*
 * Shows one sensor link's two sensors and two charts, one of temperatures and one of their
 * differential, and redraws them from each state the view model emits. onViewCreated binds the
 * layout, makes each chart a sibling of the other, then collects the view model's state while the
 * view is at least STARTED. Each non-null state goes to render, which fills both sensor cells and
 * sets their tap handlers. It then passes each chart's LoadingChart to that chart's renderer,
 * which switches between a loading card and a content card.
 */
package com.landalia.mobile.concretesensors.ui.sensors.links

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentTemperatureDifferentialsBinding
import com.landalia.mobile.concretesensors.model.charting.LoadingChart
import com.landalia.mobile.concretesensors.model.charting.TemperatureTimeSeries
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TemperatureDifferentialsFragment :
  Hilt_TemperatureDifferentialsFragment(
    R.layout.fragment_temperature_differentials
  ) {

  companion object {
    /**
     * Argument key for the sensor link UUID, which the TemperatureDifferentialsFragment factory
     * function stores in the fragment's arguments.
     */
    const val SENSOR_LINK_UUID_KEY = "sensor_link_uuid"
  }

  /**
   * Assigned in onViewCreated; reading it before then throws, because it is lateinit.
   */
  private lateinit var binding: FragmentTemperatureDifferentialsBinding

  private val viewModel: TemperatureDifferentialsViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = FragmentTemperatureDifferentialsBinding.bind(view)

    // The link is set in both directions, so each chart holds a reference to the other.
    binding.temperatureChart.setSibling(binding.differentialChart)
    binding.differentialChart.setSibling(binding.temperatureChart)

    // Uses the view's lifecycle so collection ends with the view. repeatOnLifecycle cancels the
    // collect when the view drops below STARTED and starts a new collect when it returns.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A null state is skipped, so the screen keeps whatever the last non-null state drew.
        viewModel.state.collect { it?.let { render(it) } }
      }
    }

  }

  private fun render(state: TemperatureDifferentialsDetails) {
    binding.sensor1Cell.render(state.sensor1BleStatus, state.preferences)
    // The listener is replaced on every render, so a tap uses the sensor UUID from the most recent
    // state.
    binding.sensor1Cell.setOnClickListener {
      val sensorUUID = state.sensor1BleStatus.sensorWithConfig.sensorUUID
      navigate(SensorLinkDetailsFragmentDirections.sensorDetailsAction(sensorUUID))
    }

    binding.sensor2Cell.render(state.sensor2BleStatus, state.preferences)
    binding.sensor2Cell.setOnClickListener {
      val sensorUUID = state.sensor2BleStatus.sensorWithConfig.sensorUUID
      navigate(SensorLinkDetailsFragmentDirections.sensorDetailsAction(sensorUUID))
    }

    renderTemperaturesChart(state.temperaturesChart)
    renderDifferentialChart(state.differentialChart)
  }

  private fun navigate(directions: NavDirections) =
    findNavController().safeNavigate(directions, R.id.sensorLinkDetailsFragment)

  private fun renderTemperaturesChart(
    temperaturesChart: LoadingChart<TemperatureTimeSeries>
    ) {
    // Loading shows only the placeholder card and None hides both cards. Some draws the chart and
    // header, then shows the content card, so the chart itself is only touched in this case.
    when(temperaturesChart) {
      is LoadingChart.Loading -> {
        binding.loadingTemperatureCard.visibility = View.VISIBLE
        binding.temperatureCard.visibility = View.GONE
      }
      is LoadingChart.None -> {
        binding.loadingTemperatureCard.visibility = View.GONE
        binding.temperatureCard.visibility = View.GONE
      }
      is LoadingChart.Some -> {
        val chart = temperaturesChart.chart
        binding.temperatureChart.render(chart)
        // The header takes the data set's unit string as its format argument.
        binding.temperatureGraphHeader.text = getString(
          R.string.temperatures_graph_header,
          chart.dataSet.unitString
        )
        binding.loadingTemperatureCard.visibility = View.GONE
        binding.temperatureCard.visibility = View.VISIBLE
      }
    }
  }

  private fun renderDifferentialChart(
    differentialChart: LoadingChart<TemperatureTimeSeries>
  ) {
    when(differentialChart) {
      is LoadingChart.Loading -> {
        binding.loadingDifferentialCard.visibility = View.VISIBLE
        binding.differentialCard.visibility = View.GONE
      }
      is LoadingChart.None -> {
        binding.loadingDifferentialCard.visibility = View.GONE
        binding.differentialCard.visibility = View.GONE
      }
      is LoadingChart.Some -> {
        val chart = differentialChart.chart
        binding.differentialChart.render(chart)

        binding.differentialGraphHeader.text = getString(
          R.string.differential_graph_header,
          chart.dataSet.unitString
        )

        // Each label is filled and shown only when the data set gives a non-null value, and is
        // hidden otherwise. Because the same views are reused on every render, a label filled by
        // an earlier state is hidden when the new state has no value.
        chart.dataSet.last?.let {
          binding.latestDifferential.text = getString(R.string.latest_temperature, it, chart.dataSet.unitString)
          binding.latestDifferential.visibility = View.VISIBLE
        } ?: run {
          binding.latestDifferential.visibility = View.GONE
        }

        chart.dataSet.max?.let {
          binding.maxDifferential.text = getString(R.string.max_temperature, it, chart.dataSet.unitString)
          binding.maxDifferential.visibility = View.VISIBLE
        } ?: run {
          binding.maxDifferential.visibility = View.GONE
        }
        binding.loadingDifferentialCard.visibility = View.GONE
        binding.differentialCard.visibility = View.VISIBLE
      }
    }
  }
}
