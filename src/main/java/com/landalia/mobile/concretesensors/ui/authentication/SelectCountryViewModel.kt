/*
 * Builds the country picker's state from the terms-and-conditions asset list, where each asset's
 * name minus ".html" is a country code. Each code is paired with a localized display name, sorted
 * by that name, and the entry matching the stored current code is marked. The state flow starts
 * from an empty initial state and emits one computed snapshot when the upstream flow runs.
 * updateCurrentCountryCode only writes the gateway; the snapshot is recomputed only when the flow
 * runs again.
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
internal class SelectCountryViewModel @Inject constructor(
    private val assetGateway: AssetGateway,
    private val localeGateway: LocaleGateway
) : ViewModel() {

    /**
     * The upstream emits once per run, so a code set through updateCurrentCountryCode shows in
     * state only after a later run.
     */
    val state: StateFlow<State> = flow { emit(currentState()) }
        .stateIn(viewModelScope, whileViewSubscribed, initialState())

    fun updateCurrentCountryCode(countryCode: String) {
        localeGateway.currentCountryCode = countryCode
    }

    private suspend fun currentState(): State {
        val currentCode = localeGateway.currentCountryCode

        // Each available terms and conditions document is named after a country code
        val assets = assetGateway.listAssets("Terms and Conditions")

        // For example, an asset "de.html" yields code "de" with the gateway's localized name; the
        // list is ordered by display name, not by code.
        val availableCountries = assets
            .map { item: String -> item.removeSuffix(".html") }
            .map { code: String ->
                State.Country(
                    code = code,
                    displayName = localeGateway.localizedStringForCountryCode(code)
                )
            }
            .sortedBy { it.displayName }

        // Stays null when no asset code equals the stored code.
        val currentCountry = availableCountries.firstOrNull { country -> country.code == currentCode }

        return State(
            availableCountries = availableCountries,
            currentCountry = currentCountry
        )
    }

    internal data class State(
        val availableCountries: List<Country>,
        val currentCountry: Country?
    ) {
        data class Country(
            val code: String,
            val displayName: String
        )
    }
}

/**
 * Shown until the first computed snapshot arrives.
 */
private fun initialState() = SelectCountryViewModel.State(
    availableCountries = emptyList(),
    currentCountry = null
)
