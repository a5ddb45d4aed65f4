/*
 * Settings screen that turns each row tap into a navigation, a dialog, an external activity or an
 * analytics event, and shows or hides rows from the view model's state. Log-out takes two steps: a
 * result under the log-out-confirmed key on the child fragment manager triggers the analytics
 * event and the log-out dialog. The terms and privacy rows read the state snapshot at tap time, so
 * they do nothing until a country code is known. The binding is assigned in onViewCreated, so
 * click handlers and render only work after that.
 */
package com.landalia.mobile.concretesensors.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.landalia.mobile.concretesensors.BuildConfig
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.databinding.FragmentSettingsBinding
import com.landalia.mobile.concretesensors.ui.authentication.LogOutDialogFragment
import com.landalia.mobile.concretesensors.ui.projects.list.GenerateSampleProjectDialogFragment
import com.landalia.mobile.concretesensors.ui.shared.AnalyticsGateway
import com.landalia.mobile.concretesensors.ui.shared.IntentHandler
import com.landalia.mobile.concretesensors.ui.shared.privacyPolicyUriFor
import com.landalia.mobile.concretesensors.ui.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    /**
     * Assigned in onViewCreated; render and the row listeners reach it, so using them before the
     * view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSettingsBinding

    @Inject
    lateinit var intentHandler: IntentHandler

    private val viewModel: SettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSettingsBinding.bind(view)

        // Registered on childFragmentManager, the same manager the dialogs below are shown on, and
        // scoped to this fragment's lifecycle so results are delivered only while it is at least
        // started.
        childFragmentManager.setFragmentResultListener("result_log_out_confirmed", this) { _, _ ->
            AnalyticsGateway.logEvent("log_out")
            LogOutDialogFragment().show(childFragmentManager, "dialog_log_out")
        }

        binding.alertsSettingsRow.setOnClickListener {
            navigate(SettingsFragmentDirections.alertSettingsAction())
        }

        binding.languageSettingsRow.setOnClickListener {
            navigate(SettingsFragmentDirections.selectLanguageAction())
        }

        binding.timeZoneUnitsRow.setOnClickListener {
            navigate(SettingsFragmentDirections.timeZoneUnitsAction())
        }

        binding.howItWorksRow.setOnClickListener {
            navigate(SettingsFragmentDirections.howItWorksAction())
        }

        binding.legalInfoRow.setOnClickListener {
            AnalyticsGateway.logEvent("legal_info_shown")
            navigate(SettingsFragmentDirections.htmlFileAction("legal-info", R.string.title_legal))
        }

        binding.regulatoryRow.setOnClickListener {
            AnalyticsGateway.logEvent("regulatory_info_shown")
            navigate(SettingsFragmentDirections.htmlFileAction("regulatory-info", R.string.title_regulatory))
        }

        binding.termsAndConditionsRow.setOnClickListener {
            // Reads the current state value rather than a collected copy; a null country code
            // makes the tap a no-op, matching render hiding this row in that case.
            viewModel.state.value.termsAndConditionsCountryCode?.let {
                navigate(SettingsFragmentDirections.termsAndConditionsAction(countryCode = it))
            }
        }

        binding.privacyPolicyRow.setOnClickListener {
            // Render never hides this row, so the tap is silently ignored when the country code is
            // null or privacyPolicyUriFor returns null for it.
            viewModel.state.value.termsAndConditionsCountryCode?.let {
                privacyPolicyUriFor(it)?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, it))
                }
            }
        }

        binding.unknownNearbySensorsRow.setOnClickListener {
            navigate(SettingsFragmentDirections.unknownNearbySensorsAction())
        }

        binding.generateSampleProjectRow.setOnClickListener {
            GenerateSampleProjectDialogFragment()
                .show(childFragmentManager, "dialog_generate_sample_project")
        }

        binding.logOutRow.setOnClickListener {
            ConfirmLogOutDialogFragment().show(childFragmentManager, "dialog_confirm_log_out")
        }

        binding.callUsRow.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:$SUPPORT_NUMBER")
            )
            // Dialing is checked first because a device may have no app for ACTION_DIAL; in that
            // case an error dialog is shown instead of launching.
            if (intentHandler.canResolveIntent(intent)) {
                intentHandler.startActivity(this, intent)
            } else {
                NoDialErrorDialogFragment().show(childFragmentManager, "dialog_no_dial")
            }
        }

        binding.emailUsRow.setOnClickListener {
            ComposeSupportEmailDialogFragment().show(
                childFragmentManager,
                "dialog_compose_support_email"
            )
        }

        // Fills the row_version format with the version name, then the version code, in that
        // argument order.
        binding.versionRow.text = getString(
            R.string.row_version,
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return,
            // re-rendering the latest state; tying it to the view lifecycle stops collection once
            // the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(::render)
            }
        }
    }

    /**
     * The sample-project row appears only while no sample project exists, and the terms row only
     * while a country code is present; every other row stays as laid out.
     */
    internal fun render(state: SettingsViewModel.State) {
        binding.generateSampleProjectRow.visibility =
            if (!state.sampleProjectExists) View.VISIBLE else View.GONE
        binding.termsAndConditionsRow.visibility =
            if (state.termsAndConditionsCountryCode != null) View.VISIBLE else View.GONE
    }

    /**
     * Every row navigation goes through here, passing R.id.settingsFragment to safeNavigate
     * together with the directions.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().safeNavigate(directions, R.id.settingsFragment)
    }

    companion object {

        /**
         * Interpolated into a tel: URI for the dial intent.
         */
        const val SUPPORT_NUMBER = "1-800-555-0100"
    }
}

private const val DIALOG_LOG_OUT = "dialog_log_out"
private const val DIALOG_CONFIRM_LOG_OUT = "dialog_confirm_log_out"
private const val DIALOG_GENERATE_SAMPLE_PROJECT = "dialog_generate_sample_project"
private const val DIALOG_COMPOSE_SUPPORT_EMAIL = "dialog_compose_support_email"
private const val DIALOG_NO_DIAL = "dialog_no_dial"
/**
 * Same text as the key the listener in onViewCreated is registered under.
 */
private const val RESULT_LOG_OUT_CONFIRMED = "result_log_out_confirmed"
