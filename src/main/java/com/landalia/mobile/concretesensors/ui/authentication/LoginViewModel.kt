/*
 * Runs a log-in through the injected authentication service and reports the outcome as one-shot
 * effects: success becomes Finished, and both failure kinds become Error carrying the service's
 * reason.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.authentication.AuthenticationService
import com.landalia.mobile.concretesensors.authentication.LogInResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authenticationService: AuthenticationService
) : ViewModel() {

    sealed class Effect {
        object Finished : Effect()
        data class Error(val reason: String) : Effect()
    }

    /**
     * The buffered channel holds effects sent while no one is collecting. receiveAsFlow gives each
     * effect to a single collector, so it is handled once and never replayed.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * Each call starts its own coroutine, which is cancelled along with the view model.
     */
    fun logIn(callbackUrl: String) {
        viewModelScope.launch {
            _effects.send(performLogin(callbackUrl))
        }
    }

    private suspend fun performLogin(callbackUrl: String): Effect {
        // The when is exhaustive, and Failure and NetworkError produce identical effects, so
        // collectors cannot tell them apart.
        return when (val result = authenticationService.logIn(callbackUrl)) {
            LogInResult.Success -> Effect.Finished
            is LogInResult.Failure -> Effect.Error(result.reason)
            is LogInResult.NetworkError -> Effect.Error(result.reason)
        }
    }

}
