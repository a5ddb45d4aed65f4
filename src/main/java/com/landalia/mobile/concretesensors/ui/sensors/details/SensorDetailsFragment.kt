/*
 * Shows one sensor's details: the latest temperature and humidity readings, strength, temperature
 * and humidity charts, or a no-data screen, together with menu actions to share data, edit or
 * delete the sensor. The view model supplies a state and a stream of one-off effects. Both are
 * collected only while the view is at least started. Each state passes through render, which picks
 * the data or no-data layout, fills each chart card from its loading state and may show one banner
 * alert. Deleting runs through a confirmation dialog whose result calls the view model, and its
 * Finished effect pops this screen off the back stack.
 */
package com.landalia.mobile.concretesensors.ui.sensors.details

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentSensorDetailsBinding
import com.landalia.mobile.concretesensors.model.charting.LoadingChart
import com.landalia.mobile.concretesensors.model.charting.RHTimeSeries
import com.landalia.mobile.concretesensors.model.charting.StrengthTimeSeries
import com.landalia.mobile.concretesensors.model.charting.TemperatureTimeSeries
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment
import com.landalia.mobile.concretesensors.ui.shared.AnalyticsGateway
import com.landalia.mobile.concretesensors.ui.shared.formatTimeInterval
import com.landalia.mobile.concretesensors.ui.util.humanReadableString
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import com.landalia.mobile.concretesensors.ui.util.setTitle
import com.tapadoo.alerter.Alerter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SensorDetailsFragment : Hilt_SensorDetailsFragment(R.layout.fragment_sensor_details) {

    /**
     * The sensor UUID from the navigation arguments feeds the share dialog and the edit form.
     */
    private val args: SensorDetailsFragmentArgs by navArgs()

    /**
     * Limits the banner to one showing per fragment instance. It is a plain field, not saved in
     * the bundle, so a recreated fragment can show the banner again.
     */
    private var alertShown = false
    /**
     * Assigned in onViewCreated. render runs only from collectors started there, so it never reads
     * this before assignment.
     */
    private lateinit var binding: FragmentSensorDetailsBinding

    private val viewModel: SensorDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and the other menu callbacks below are not called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSensorDetailsBinding.bind(view)

        // The confirm dialog is shown on childFragmentManager, so a result posted there under this
        // key reaches this listener. Registering with this fragment as owner means the result is
        // delivered only while this fragment is started.
        childFragmentManager.setFragmentResultListener(
            "result_delete_sensor_confirmed",
            this
        ) { _, _ -> viewModel.deleteSensor() }

        // repeatOnLifecycle cancels the collection when the view stops and restarts it on start,
        // so no effect is handled while the screen is in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect {
                    when (it) {
                        // Finished leads back to the previous screen, for example after
                        // deleteSensor completes. Every other effect is ignored here.
                        SensorDetailsViewModel.Effect.Finished -> findNavController().popBackStack()
                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null state means nothing is ready yet, so the views keep their layout defaults
                // until the first non-null value arrives.
                viewModel.state.collect { state ->
                    state?.let { render(it) }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sensor_details, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Reads the current state directly rather than collecting it. render calls
        // invalidateOptionsMenu on every state, so this runs again and the share item follows
        // hasData. Before the first state, value is null and the item stays hidden.
        menu.findItem(R.id.action_share_sensor_data)?.isVisible = viewModel.state.value?.hasData
            ?: false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share_sensor_data -> {
                // The event is logged before the dialog opens, so it is counted even if the user
                // dismisses the dialog.
                AnalyticsGateway.logEvent("share_sensor_data_used")
                ShareSensorDataDialogFragment(args.sensorUUID)
                    .show(
                        childFragmentManager,
                        "dialog_confirm_delete_sensor"
                    )
                return true
            }
            R.id.action_edit -> {
                // Opens the form in edit mode for this same sensor by wrapping its UUID in
                // ExistingSensor.
                navigate(
                    SensorDetailsFragmentDirections.editSensorAction(
                        SensorFormFragment.FormType.ExistingSensor(
                            args.sensorUUID
                        )
                    )
                )
                return true
            }
            R.id.action_delete_sensor -> {
                // The dialog is shown on childFragmentManager so that its result reaches the
                // listener registered in onViewCreated.
                ConfirmDeleteSensorDialogFragment()
                    .show(
                        childFragmentManager,
                        "dialog_confirm_delete_sensor"
                    )
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        // Alerter banners sit on the activity, not on this fragment, so they would otherwise stay
        // on screen after the user leaves it.
        if (Alerter.isShowing()) {
            Alerter.hide()
        }
    }

    /**
     * Runs on every state emission, so each branch below must set both the shown and hidden side
     * of the views it owns, or views from an earlier state would remain.
     */
    private fun render(sensorDetails: SensorDetails) {
        setTitle(sensorDetails.name)
        // Makes onPrepareOptionsMenu run again so the share item matches the new hasData.
        activity?.invalidateOptionsMenu()

        if (sensorDetails.hasData) {
            renderData(sensorDetails)
        } else {
            renderNoData(sensorDetails)
        }

        when {
            // The checks are ordered, so the needs-update alert wins when both flags are true.
            // showAlert still shows at most one banner per fragment instance.
            sensorDetails.showNeedsUpdateAlert -> {
                showAlert(
                    R.string.needs_update_alert_title,
                    R.string.needs_update_alert_text
                )
            }
            sensorDetails.showNotConnectedAlert -> {
                showAlert(
                    R.string.not_connected_alert_title,
                    R.string.not_connected_alert_text
                )
            }
        }
    }

    private fun renderData(sensorDetails: SensorDetails) {
        sensorDetails.lastTemperatureDataPoint?.let {
            // The value is rounded to whole degrees, for example 21.6 becomes "22° C", or "22° F"
            // when fahrenheitUnits is set.
            binding.tempReadingValue.text = if (sensorDetails.fahrenheitUnits) {
                "%.0f° F".format(it.value)
            } else {
                "%.0f° C".format(it.value)
            }
            binding.tempReadingDate.text =
                it.date.humanReadableString(requireContext(), sensorDetails.timeZone)
            binding.tempReadingDate.visibility = View.VISIBLE
        } ?: run {
            // With no temperature reading, the value shows dashes and the date line is removed.
            binding.tempReadingValue.text = "---"
            binding.tempReadingDate.visibility = View.GONE
        }

        // When showLastRHReading is false, the whole humidity card is hidden, even if a reading
        // exists.
        if (sensorDetails.showLastRHReading) {
            sensorDetails.lastRHDataPoint?.let {
                // The doubled percent sign prints a literal one, so 64.4 becomes "64%".
                binding.rhReadingValue.text = "%.0f%%".format(it.value)
                binding.rhReadingDate.text =
                    it.date.humanReadableString(requireContext(), sensorDetails.timeZone)
                binding.rhReadingDate.visibility = View.VISIBLE
            } ?: run {
                binding.rhReadingValue.text = "---"
                binding.rhReadingDate.visibility = View.GONE
            }

            binding.lastRhReadingCard.visibility = View.VISIBLE
        } else {
            binding.lastRhReadingCard.visibility = View.GONE
        }

        renderStrengthChart(sensorDetails.strengthChart)

        renderTemperatureChart(sensorDetails.temperatureChart)

        renderRHChart(sensorDetails.rhChart)

        binding.sensorId.text = getString(
            R.string.sensor_id,
            sensorDetails.identifier,
            sensorDetails.modelIdentifier
        )

        // Swapping the two top-level layouts last means the data layout is shown only after all of
        // its children have been filled.
        binding.noDataLayout.visibility = View.GONE
        binding.hasDataLayout.visibility = View.VISIBLE
    }

    private fun renderRHChart(rhChart: LoadingChart<RHTimeSeries>) {
        // Each of the three branches sets both the loading card and the chart card, so only one of
        // them, or neither, is visible.
        when (rhChart) {
            is LoadingChart.Loading -> {
                binding.loadingRhCard.visibility = View.VISIBLE
                binding.rhCard.visibility = View.GONE
            }
            is LoadingChart.Some -> {
                binding.rhChart.render(rhChart.chart)
                binding.rhGraphHeader.text = getString(
                    R.string.rh_graph_header,
                    rhChart.chart.unitString
                )

                binding.loadingRhCard.visibility = View.GONE
                binding.rhCard.visibility = View.VISIBLE
            }
            LoadingChart.None -> {
                binding.loadingRhCard.visibility = View.GONE
                binding.rhCard.visibility = View.GONE
            }
        }
    }

    private fun renderStrengthChart(strengthChart: LoadingChart<StrengthTimeSeries>) {
        // This chart has a third card for too little data. Each branch sets all three cards so
        // that at most one is visible.
        when (strengthChart) {
            is LoadingChart.Loading -> {
                binding.loadingStrengthCard.visibility = View.VISIBLE
                binding.notEnoughStrengthDataCard.visibility = View.GONE
                binding.strengthCard.visibility = View.GONE
            }
            is LoadingChart.Some -> {
                val realStrengthChart = strengthChart.chart
                val strengthData = realStrengthChart.dataSet

                // When there is too little data, the chart is not drawn. Instead, the message
                // includes showStrengthDelay formatted as a time interval.
                if (strengthData.isNotEnoughData) {
                    binding.loadingStrengthCard.visibility = View.GONE
                    binding.notEnoughStrengthDataMessage.text =
                        getString(
                            R.string.not_enough_strength_data_message,
                            formatTimeInterval(resources, strengthData.showStrengthDelay)
                        )
                    binding.notEnoughStrengthDataCard.visibility = View.VISIBLE
                    binding.strengthCard.visibility = View.GONE
                } else {
                    binding.strengthChart.render(realStrengthChart)

                    // When the series has no last value, a header without a number is used
                    // instead.
                    binding.strengthGraphHeader.text = strengthData.last?.let {
                        getString(
                            R.string.current_strength_with_value_header,
                            it,
                            realStrengthChart.unitString
                        )
                    } ?: getString(R.string.current_strength_header)

                    strengthData.mixDesign?.let { mixDesign ->
                        val type = when {
                            // User-submitted mix designs get an empty type label. Other mix
                            // designs are labelled ultimate when isUltimate() is true, and premium
                            // otherwise.
                            mixDesign.userSubmitted -> ""
                            mixDesign.isUltimate() -> getString(R.string.ultimate_mix_design)
                            else -> getString(R.string.premium_mix_design)
                        }
                        // prependIndent puts a newline before every non-blank line of the details,
                        // so they start on their own line below the footer, for example "A\nB"
                        // becomes "\nA\n\nB". Null details add nothing.
                        val mixDetails =
                            mixDesign.details?.prependIndent("\n")
                                ?: ""

                        val mixDescription = getString(
                            R.string.strength_mix_design_footer,
                            mixDesign.supplier,
                            mixDesign.title,
                            type,
                            mixDetails
                        )

                        val span = SpannableString(mixDescription)

                        // Highlight the rating dots in the footer
                        val startIndex = mixDescription.indexOf("●●●●●")

                        // The span covers exactly five characters, the length of the dot string,
                        // starting at its first occurrence. When indexOf returns -1 because the
                        // dots are absent, no colour is applied.
                        if (startIndex > 0) {
                            span.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.landaliaRed
                                    )
                                ),
                                startIndex,
                                startIndex + 5,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        // BufferType.SPANNABLE keeps the colour span on the text instead of
                        // flattening it to plain text.
                        binding.mixDesign.setText(span, TextView.BufferType.SPANNABLE)
                        binding.mixDesign.visibility = View.VISIBLE
                    } ?: run {
                        // Hidden when there is no mix design, so a footer from an earlier state
                        // does not remain.
                        binding.mixDesign.visibility = View.GONE
                    }

                    binding.loadingStrengthCard.visibility = View.GONE
                    binding.notEnoughStrengthDataCard.visibility = View.GONE
                    binding.strengthCard.visibility = View.VISIBLE
                }
            }
            LoadingChart.None -> {
                binding.loadingStrengthCard.visibility = View.GONE
                binding.notEnoughStrengthDataCard.visibility = View.GONE
                binding.strengthCard.visibility = View.GONE
            }
        }
    }

    private fun renderTemperatureChart(temperatureChart: LoadingChart<TemperatureTimeSeries>) {
        when (temperatureChart) {
            is LoadingChart.Loading -> {
                binding.loadingTemperatureCard.visibility = View.VISIBLE
                binding.temperatureCard.visibility = View.GONE
            }
            is LoadingChart.Some -> {
                val realTemperatureChart = temperatureChart.chart
                val realTemperatureSeries = realTemperatureChart.dataSet

                // The chart is drawn before the header and the min and max lines are filled, all
                // with the same unitString.
                binding.temperatureChart.render(realTemperatureChart)
                binding.temperatureGraphHeader.text =
                    getString(
                        R.string.temperature_graph_header,
                        realTemperatureChart.unitString
                    )

                // A null max or min removes its line instead of showing an empty value.
                if (realTemperatureSeries.max != null) {
                    binding.maxTemperature.text =
                        getString(
                            R.string.max_temperature,
                            realTemperatureSeries.max,
                            realTemperatureChart.unitString
                        )
                    binding.maxTemperature.visibility = View.VISIBLE
                } else {
                    binding.maxTemperature.visibility = View.GONE
                }

                if (realTemperatureSeries.min != null) {
                    binding.minTemperature.text =
                        getString(
                            R.string.min_temperature,
                            realTemperatureSeries.min,
                            realTemperatureChart.unitString
                        )
                    binding.minTemperature.visibility = View.VISIBLE
                } else {
                    binding.minTemperature.visibility = View.GONE
                }

                binding.loadingTemperatureCard.visibility = View.GONE
                binding.temperatureCard.visibility = View.VISIBLE
            }
            // None hides both the loading card and the chart card.
            LoadingChart.None -> {
                binding.loadingTemperatureCard.visibility = View.GONE
                binding.temperatureCard.visibility = View.GONE
            }
        }
    }

    private fun renderNoData(sensorDetails: SensorDetails) {
        // Light resetting picks the brightness icon and header. Any other case uses the clock icon
        // and the general header.
        binding.noDataImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (sensorDetails.isLightResetting) R.drawable.ic_brightness_high else R.drawable.ic_time
            )
        )
        binding.noDataTitle.setText(
            if (sensorDetails.isLightResetting) {
                R.string.no_data_header_light_resetting
            } else {
                R.string.no_data_header
            }
        )
        // The first matching case wins, so a light-resetting CS200 sensor gets its own message
        // before the general light-resetting one. LoRa is checked only when the sensor is not
        // light resetting, and the Bluetooth message covers everything else.
        binding.noDataSubtitle.setText(
            when {
                sensorDetails.isLightResetting && sensorDetails.cs200 -> {
                    R.string.no_data_message_light_resetting_cs200
                }
                sensorDetails.isLightResetting -> {
                    R.string.no_data_message_light_resetting
                }
                sensorDetails.isLoRa -> {
                    R.string.no_data_message_lora
                }
                else -> {
                    R.string.no_data_message_bt
                }
            }
        )
        // Uses the same sensor_id string as the data layout, so the identifier and model stay
        // visible when there is no data.
        binding.noDataFooter.text = getString(
            R.string.sensor_id,
            sensorDetails.identifier,
            sensorDetails.modelIdentifier
        )

        binding.noDataLayout.visibility = View.VISIBLE
        binding.hasDataLayout.visibility = View.GONE
    }

    private fun showAlert(title: Int, text: Int) {
        // A banner is skipped while any Alerter banner is already showing, and skipped for good
        // once this fragment has shown one.
        if (!Alerter.isShowing() && !alertShown) {
            Alerter.create(requireActivity())
                .setTitle(title)
                .setText(text)
                .setBackgroundColorRes(R.color.colorSecondaryVariant)
                .showIcon(false)
                .show()

            alertShown = true
        }
    }

    private fun navigate(directions: NavDirections) {
        // This screen's destination id is passed along with the directions to safeNavigate.
        findNavController().safeNavigate(directions, R.id.sensorDetailsFragment)
    }
}
