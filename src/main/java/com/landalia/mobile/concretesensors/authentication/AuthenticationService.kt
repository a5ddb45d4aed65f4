/*
 * Declares the login contract: building the authorize URL, recognizing redirects, exposing login
 * status as a StateFlow, logging in from a callback URL, logging out, and timing and running
 * silent token refreshes.
 */
package com.landalia.mobile.concretesensors.authentication

import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import kotlinx.coroutines.flow.StateFlow

interface AuthenticationService {
    fun authorizationUrl(): String
    fun containsRedirectUri(url: String): Boolean
    val loggedIn: StateFlow<Boolean>
    suspend fun logIn(callbackUrl: String): LogInResult
    suspend fun logOut()
    val timeIntervalToNextAccessTokenRefresh: TimeInterval
    suspend fun silentlyRefreshAccessToken(): SilentlyRefreshAccessTokenResult
}
