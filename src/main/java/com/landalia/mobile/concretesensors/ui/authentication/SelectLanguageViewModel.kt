/*
 * Turns LocaleGateway's language codes into a name-sorted list ready for display, and writes the
 * user's choice back to the gateway. state wraps a flow that reads the gateway and emits exactly
 * once each time stateIn starts it under whileViewSubscribed, showing the empty initialState until
 * then. updateCurrentLanguageCode only sets the gateway property, so the new choice appears in
 * state once the flow is started again.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.ui.util.whileViewSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    private val localeGateway: LocaleGateway
) : ViewModel() {

    data class State(
        val availableLanguages: List<Language>,
        val currentLanguage: Language?
    ) {
        data class Language(
            val code: String,
            val displayName: String
        )
    }

    val state: StateFlow<State> =
        flow { emit(currentState()) }
            .stateIn(
                scope = viewModelScope,
                started = whileViewSubscribed,
                initialValue = initialState()
            )

    fun updateCurrentLanguageCode(languageCode: String) {
        localeGateway.currentLanguageCode = languageCode
    }

    private fun currentState(): State {
        val currentLanguageCode = localeGateway.currentLanguageCode

        val availableLanguages =
            localeGateway.availableLanguageCodes
                .map { languageCode ->
                    State.Language(
                        code = languageCode,
                        displayName = localeGateway.localizedStringForLanguageCode(languageCode)
                    )
                }
                .sortedBy { it.displayName }

        return State(
            availableLanguages = availableLanguages,
            currentLanguage = availableLanguages.firstOrNull { it.code == currentLanguageCode }
        )
    }
}

private fun initialState(): SelectLanguageViewModel.State = SelectLanguageViewModel.State(
    availableLanguages = emptyList(),
    currentLanguage = null
)
