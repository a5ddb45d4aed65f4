/*
 * Settings screen for five alert types, each with an enable switch and a threshold. Changes from
 * each cell go to the view model as the cell's alert type plus the new value. While the view is at
 * least STARTED, the fragment collects the view model's preferences and redraws all five cells.
 * When the fragment stops, it asks the view model to sync.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentAlertSettingsBinding
import com.landalia.mobile.concretesensors.model.AlertType
import com.landalia.mobile.concretesensors.model.Preferences

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlertSettingsFragment : Hilt_AlertSettingsFragment(R.layout.fragment_alert_settings) {

    //region Fields
    private lateinit var binding: FragmentAlertSettingsBinding
    //endregion

    @Suppress("UNUSED")
    internal val viewModel: AlertSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound first, because both the listeners and render below use it.
        binding = FragmentAlertSettingsBinding.bind(view)

        val cellTypes = listOf(
            binding.maxTemperatureCell to AlertType.MAX_TEMPERATURE,
            binding.minTemperatureCell to AlertType.MIN_TEMPERATURE,
            binding.rhCell to AlertType.RH,
            binding.strengthCell to AlertType.STRENGTH,
            binding.temperatureDeltaCell to AlertType.TEMPERATURE_DELTA
        )
        // Each listener captures its own pair's alert type. Toggling or dragging one cell
        // therefore updates only that type, for example strengthCell changes only STRENGTH.
        cellTypes.forEach { (cell, alertType) ->
            cell.changeListener = object: AlertTypeCellView.ChangeListener {
                override fun onCheckedChanged(isChecked: Boolean) {
                    viewModel.updateAlertEnabled(alertType, isChecked)
                }

                override fun onProgressChanged(progress: Int) {
                    viewModel.updateAlertThreshold(alertType, progress)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so render never runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { preferences ->
                    if (preferences != null) {
                        render(preferences)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, after any changes the user made on this screen.
        viewModel.triggerSync()
    }

    @Suppress("UNUSED")
    internal fun render(preferences: Preferences) {
        // All five cells get the same fahrenheitUnits flag, whether or not their alert is a
        // temperature.
        binding.maxTemperatureCell.configure(
            AlertType.MAX_TEMPERATURE,
            preferences.fahrenheitUnits,
            preferences.maxTemperatureAlerts,
            preferences.maxTemperatureAlertThreshold
        )
        binding.minTemperatureCell.configure(
            AlertType.MIN_TEMPERATURE,
            preferences.fahrenheitUnits,
            preferences.minTemperatureAlerts,
            preferences.minTemperatureAlertThreshold
        )
        binding.rhCell.configure(
            AlertType.RH,
            preferences.fahrenheitUnits,
            preferences.rhAlerts,
            preferences.rhAlertThreshold
        )
        binding.strengthCell.configure(
            AlertType.STRENGTH,
            preferences.fahrenheitUnits,
            preferences.strengthAlerts,
            preferences.strengthAlertThreshold
        )
        binding.temperatureDeltaCell.configure(
            AlertType.TEMPERATURE_DELTA,
            preferences.fahrenheitUnits,
            preferences.temperatureDeltaAlerts,
            preferences.temperatureDeltaAlertThreshold
        )
        // Shown only after every cell holds preference values, so a null state never makes the
        // panel visible.
        binding.parent.visibility = View.VISIBLE
    }
}
