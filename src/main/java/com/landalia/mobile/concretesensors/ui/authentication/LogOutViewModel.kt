/*
 * Runs the logout as soon as the view model is created, then emits one Finished effect that a
 * screen can collect to leave.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.authentication.AuthenticationService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LogOutViewModel @Inject constructor(
    private val authenticationService: AuthenticationService
) : ViewModel() {

    enum class Effect {
        Finished
    }

    /**
     * The buffered channel keeps Finished until a collector arrives, and receiveAsFlow delivers
     * each effect to only one collector.
     */
    private val _effects = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    init {
        viewModelScope.launch {
            authenticationService.logOut()
            _effects.send(Effect.Finished)
        }
    }

}
