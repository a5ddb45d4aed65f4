/*
 * Shows the bundled terms page for the country passed in the arguments. When showAccept is true,
 * it also lets the user accept. Ticking the box enables the button. The button logs the acceptance
 * and stores it with the country in the key-value store. It then moves to login, clearing the
 * locale and terms screens from the back stack.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentTermsAndConditionsBinding
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.ui.shared.AnalyticsGateway
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment(R.layout.fragment_terms_and_conditions) {
    @Inject
    lateinit var keyValueStore: KeyValueStore

    private val args: TermsAndConditionsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentTermsAndConditionsBinding.bind(view)

        // This path uses the same folder name and "<code>.html" naming that SelectLocaleViewModel
        // checks, so a code of "DE" loads "Terms and Conditions/DE.html".
        binding.termsAndConditionsWebView.loadUrl("file:///android_asset/Terms and Conditions/${args.countryCode}.html")

        binding.acceptCheckBox.isVisible = args.showAccept
        // The button's enabled flag changes only here, mirroring the box on each click.
        binding.acceptCheckBox.setOnClickListener {
            binding.letsGoButton.isEnabled = binding.acceptCheckBox.isChecked
        }

        binding.letsGoButton.isVisible = args.showAccept
        binding.letsGoButton.setOnClickListener {
            AnalyticsGateway.logEvent("terms_and_conditions_accepted")
            keyValueStore.termsAndConditionsAccepted = true
            keyValueStore.termsAndConditionsCountryCode = args.countryCode
            // With popUpTo set inclusively, selectLocaleFragment and everything above it are
            // removed, so pressing back from login does not return to the locale or terms screens.
            findNavController().safeNavigate(
                R.id.loginFragment,
                R.id.termsAndConditionsFragment,
                NavOptions.Builder()
                    .setPopUpTo(R.id.selectLocaleFragment, true)
                    .build()
            )
        }
    }
}
