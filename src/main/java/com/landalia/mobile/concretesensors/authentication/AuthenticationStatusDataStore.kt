/*
 * Persists the access token and its expiry in the key-value store and mirrors whether a token
 * exists in a state flow. logIn writes the token and expiry, then sets the flow to true. logOut
 * clears the token, expiry, last sync time and session token, then sets it to false.
 */
package com.landalia.mobile.concretesensors.authentication

import com.landalia.mobile.concretesensors.localstorage.keyvalue.*
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.model.util.minus
import com.landalia.mobile.concretesensors.model.util.plus
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class AuthenticationStatusDataStore(private val keyValueStore: KeyValueStore) {

    /**
     * Read once at construction; afterwards only logIn and logOut change it.
     */
    private val authenticated = MutableStateFlow(keyValueStore.getLandaliaAccessToken() != null)

    val loggedIn by authenticated::value

    val timeIntervalToNextAccessTokenRefresh: TimeInterval
        get() {
            // A missing expiry counts as the epoch, so the result clamps to zero. An expiry 30 s
            // in the past also gives zero.
            val expiration = keyValueStore.getLandaliaAccessTokenExpiresAt() ?: Date(0)
            return maxOf(expiration - Date(), TimeInterval.zero())
        }

    fun asStateFlow() = authenticated.asStateFlow()

    /**
     * With expiresIn 3600 the stored expiry is now plus 3540 s. Below 60, the expiry falls in the
     * past and the refresh interval reads zero at once.
     */
    fun logIn(accessToken: String, expiresIn: Int) {
        keyValueStore.setLandaliaAccessToken(accessToken)

        // By setting the expiration 1 minute in advance, we have an extra minute to retrieve a new
        // access token, when needed.
        keyValueStore.setLandaliaAccessTokenExpiresAt(Date() + TimeInterval.seconds(expiresIn.toLong() - 60))

        authenticated.value = true
    }

    fun logOut() {
        keyValueStore.setLandaliaAccessToken(null)
        keyValueStore.setLandaliaAccessTokenExpiresAt(null)
        keyValueStore.setLastSyncAt(null)
        keyValueStore.setSessionToken(null)
        authenticated.value = false
    }
}
