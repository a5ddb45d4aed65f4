/*
 * Shows and edits the time zone and unit preferences held by TimeZoneUnitsViewModel. While the
 * view is at least STARTED, the fragment collects the view model's preferences state and redraws
 * the screen from each non-null value. Switch and radio button clicks pass the new values back to
 * the view model. Each time the fragment stops, it calls triggerSync.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentTimeZoneUnitsBinding
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.ui.util.setIsCheckedWithoutAnimation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Tag for the time zone picker shown through childFragmentManager.
 */
private const val DIALOG_SELECT_TIME_ZONE = "dialog_select_time_zone"

@AndroidEntryPoint
class TimeZoneUnitsFragment : Hilt_TimeZoneUnitsFragment(R.layout.fragment_time_zone_units) {

    private val viewModel: TimeZoneUnitsViewModel by viewModels()
    private lateinit var binding: FragmentTimeZoneUnitsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTimeZoneUnitsBinding.bind(view)

        // The scope is tied to the view lifecycle, so collection cannot outlive the view binding
        // it writes to.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on start, and every restart
            // renders the latest state again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // A null state is skipped, so the views keep their layout defaults until the
                    // first preferences arrive.
                    if (it != null) {
                        render(it)
                    }
                }
            }
        }

        with(binding) {

            setTimeZoneAutomaticallySwitch.setOnClickListener {
                viewModel.updateSetTimeZoneAutomatically(setTimeZoneAutomaticallySwitch.isChecked)
            }

            // temperature
            fahrenheitRadioButton.setOnClickListener {
                viewModel.updateFahrenheitUnits(fahrenheitRadioButton.isChecked)
            }
            celsiusRadioButton.setOnClickListener {
                // The Celsius button also sends fahrenheitRadioButton's checked state, so the view
                // model gets a single boolean for the temperature pair.
                viewModel.updateFahrenheitUnits(fahrenheitRadioButton.isChecked)
            }

            // pressure
            psiRadioButton.setOnClickListener {
                viewModel.updatePsiUnits(psiRadioButton.isChecked)
            }
            mpaRadioButton.setOnClickListener {
                // Like temperature, the pressure pair sends psiRadioButton's state for both
                // buttons.
                viewModel.updatePsiUnits(psiRadioButton.isChecked)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including each time the app goes to the background.
        viewModel.triggerSync()
    }

    private fun render(preferences: Preferences) {
        with(binding) {

            setTimeZoneAutomaticallySwitch.setIsCheckedWithoutAnimation(
                preferences.setTimeZoneAutomatically
            )

            // Identifiers are shown with spaces, for example "America/New_York" becomes
            // "America/New York".
            timeZoneTextView.text = preferences.timeZoneIdentifier.replace("_", " ")

            // time zone row is greyed out and not selectable while set automatically
            if (preferences.setTimeZoneAutomatically) {
                val disabledColor = ContextCompat.getColor(requireContext(), android.R.color.darker_gray)
                timeZoneHeaderTextView.setTextColor(disabledColor)
                timeZoneTextView.setTextColor(disabledColor)
                // Clearing the listener stops the picker from opening while the time zone is set
                // automatically.
                selectTimeZoneRow.setOnClickListener(null)
            } else {
                val enabledColor = ContextCompat.getColor(requireContext(), R.color.colorOnSurface)
                timeZoneHeaderTextView.setTextColor(enabledColor)
                timeZoneTextView.setTextColor(timeZoneTextView.hintTextColors.defaultColor)
                selectTimeZoneRow.setOnClickListener {
                    SelectTimeZoneDialogFragment().show(childFragmentManager, DIALOG_SELECT_TIME_ZONE)
                }
            }

            // temperature
            fahrenheitRadioButton.isChecked = preferences.fahrenheitUnits
            // Each radio pair is set from one boolean, so exactly one button of the pair is
            // checked.
            celsiusRadioButton.isChecked = !preferences.fahrenheitUnits

            // pressure
            psiRadioButton.isChecked = preferences.psiUnits
            mpaRadioButton.isChecked = !preferences.psiUnits
        }
    }
}
