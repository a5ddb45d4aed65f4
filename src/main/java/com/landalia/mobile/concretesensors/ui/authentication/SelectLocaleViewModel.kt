/*
 * Builds the locale screen's state once per upstream start. The flow emits a single Loaded
 * snapshot, which is read from the locale gateway and checked against the terms assets. stateIn
 * then shares that snapshot as a StateFlow, which reads Loading until the first emission arrives.
 * The country is kept only when its terms page exists, while the language name is always resolved.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.ui.shared.AssetGateway
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SelectLocaleViewModel @Inject constructor(
    private val assetGateway: AssetGateway,
    private val localeGateway: LocaleGateway
) : ViewModel() {

    /**
     * The upstream emits exactly once, so later changes to the device locale are not picked up
     * until the flow is started again under whileViewSubscribed.
     */
    val state: StateFlow<State> = flow { emit(currentState()) }
        .stateIn(viewModelScope, whileViewSubscribed, State.Loading)

    sealed class State {
        data class Loaded(
            val countryCode: String?,
            val countryDisplayName: String?,
            val languageDisplayName: String?
        ) : State()

        object Loading : State()
    }

    private suspend fun currentState(): State.Loaded {
        val countryCode = localeGateway.currentCountryCode
        // only keep the country if terms and conditions exist for it
        val supportedCountryCode = if (assetGateway.listAssets("Terms and Conditions").contains("$countryCode.html")) {
            countryCode
        } else {
            null
        }
        val countryDisplayName = supportedCountryCode?.let(localeGateway::localizedStringForCountryCode)
        val languageDisplayName = localeGateway.localizedStringForLanguageCode(localeGateway.currentLanguageCode)
        return State.Loaded(supportedCountryCode, countryDisplayName, languageDisplayName)
    }
}
