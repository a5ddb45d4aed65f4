/*
 * Shows the user's chosen country and language, and enables the start button only when a country
 * code is set. The fragment renders from the view model's state flow and also reads the current
 * state value when a click happens. Tapping the country or language row opens its picker. Tapping
 * start opens the terms screen with the country code. Tapping the privacy policy label opens the
 * country's policy URI with an ACTION_VIEW intent.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentSelectLocaleBinding
import com.landalia.mobile.concretesensors.ui.shared.privacyPolicyUriFor
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectLocaleFragment : Hilt_SelectLocaleFragment(R.layout.fragment_select_locale) {

    private val viewModel by viewModels<SelectLocaleViewModel>()
    /**
     * Bound in onViewCreated, so the listeners and render must only run after that call.
     */
    private lateinit var binding: FragmentSelectLocaleBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSelectLocaleBinding.bind(view)

        binding.privacyPolicyLabel.apply {
            paint?.isUnderlineText = true
            setOnClickListener {
                val state = viewModel.state.value
                // Taps do nothing until the state is Loaded with a country code, and also when
                // privacyPolicyUriFor returns null for that code.
                if (state is SelectLocaleViewModel.State.Loaded && state.countryCode != null) {
                    privacyPolicyUriFor(state.countryCode)?.let { uri ->
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
            }
        }
        binding.countryRow.setOnClickListener {
            navigate(SelectLocaleFragmentDirections.selectCountryAction())
        }
        binding.languageRow.setOnClickListener {
            navigate(SelectLocaleFragmentDirections.selectLanguageAction())
        }
        binding.startButton.setOnClickListener {
            val state = viewModel.state.value
            // Checked again at tap time so that a non-null countryCode is passed to the action,
            // whose argument is a non-null String.
            if (state is SelectLocaleViewModel.State.Loaded && state.countryCode != null) {
                navigate(
                    SelectLocaleFragmentDirections.termsAndConditionsAction(state.countryCode)
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least STARTED, restarts when the view starts
            // again, and ends with the view lifecycle, so render never touches a destroyed
            // binding.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // States other than Loaded are skipped, so the screen keeps showing whatever
                    // it last rendered.
                    if (it is SelectLocaleViewModel.State.Loaded)
                        render(it)
                }
            }
        }
    }

    private fun render(state: SelectLocaleViewModel.State.Loaded) {
        binding.countryLabel.text = state.countryDisplayName
        // A null display name hides the label instead of showing empty text.
        binding.countryLabel.visibility =
            if(state.countryDisplayName == null) View.GONE else View.VISIBLE
        binding.languageLabel.text = state.languageDisplayName
        binding.languageLabel.visibility =
            if(state.languageDisplayName == null) View.GONE else View.VISIBLE
        binding.startButton.isEnabled = (state.countryCode != null)
    }

    private fun navigate(navDirections: NavDirections) {
        // Passes this screen's destination id to safeNavigate together with the directions.
        findNavController().safeNavigate(
            navDirections,
            R.id.selectLocaleFragment
        )
    }

}
