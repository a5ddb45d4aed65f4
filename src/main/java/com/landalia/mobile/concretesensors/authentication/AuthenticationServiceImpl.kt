/*
 * Runs log-in, log-out and token refresh by handing the authorization URL, redirect check and
 * token exchange to the API service and keeping local log-in state in an
 * AuthenticationStatusDataStore. Log-in trades a callback URL for an access token and stores it
 * with its lifetime. Log-out ends the server session if one is active, wipes stored preferences,
 * projects, drawing and sensor files, and clears the stored credentials last. Silent refresh asks
 * for a fresh callback URL and feeds it back through logIn.
 */
package com.landalia.mobile.concretesensors.authentication

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.filesystem.FileSystem
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.model.shared.TimeInterval
import com.landalia.mobile.concretesensors.networking.Backend
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import retrofit2.HttpException
import timber.log.Timber

class AuthenticationServiceImpl @Inject constructor(
    private val authenticationApiService: AuthenticationApiService,
    private val backend: Backend,
    private val database: AppDatabase,
    keyValueStore: KeyValueStore,
    private val fileSystem: FileSystem,
) : AuthenticationService {

    /**
     * Built from the key-value store at construction, so loggedIn starts as true whenever a token
     * is already persisted.
     */
    private val authenticationStatusDataStore = AuthenticationStatusDataStore(keyValueStore)
    override val loggedIn: StateFlow<Boolean> = authenticationStatusDataStore.asStateFlow()

    override val timeIntervalToNextAccessTokenRefresh: TimeInterval
        get() = authenticationStatusDataStore.timeIntervalToNextAccessTokenRefresh

    override fun authorizationUrl(): String {
        return authenticationApiService.authorizationUrl()
    }

    override fun containsRedirectUri(url: String): Boolean {
        return authenticationApiService.containsRedirectUri(url)
    }

    /**
     * Only a successful token exchange changes stored state; Failure and NetworkError pass their
     * reason through unchanged.
     */
    override suspend fun logIn(callbackUrl: String): LogInResult {
        return when (val result = authenticationApiService.retrieveAccessToken(callbackUrl)) {
            is RetrieveAccessTokenResult.Success -> {
                authenticationStatusDataStore.logIn(result.accessToken, result.expiresIn)
                LogInResult.Success
            }
            is RetrieveAccessTokenResult.Failure -> LogInResult.Failure(result.reason)
            is RetrieveAccessTokenResult.NetworkError -> LogInResult.NetworkError(result.reason)
        }
    }

    /**
     * The server call is made only while logged in, and HTTP and I/O errors are just logged so the
     * local wipe still runs offline; any other exception escapes and skips the cleanup below.
     */
    override suspend fun logOut() {
        if (authenticationStatusDataStore.loggedIn) {
            try {
                backend.sessions().destroy()
            } catch (error: HttpException) {
                Timber.w("Error logging out: $error")
            } catch (error: IOException) {
                Timber.w("Error logging out: $error")
            }
        }

        for (preferences in database.preferences().findAll()) {
            database.preferences().delete(preferences.uuid)
        }

        database.projects().deleteAll()

        fileSystem.drawingStorage().deleteAllDrawingData()
        fileSystem.sensorStorage().deleteAllSensorData()

        // Credentials are cleared after the data wipe, so loggedIn turns false only once local
        // data is gone.
        authenticationStatusDataStore.logOut()
    }

    override suspend fun silentlyRefreshAccessToken(): SilentlyRefreshAccessTokenResult {
        // A failed token exchange maps to ManualLoginRequired without logging out, while a failed
        // callback request logs out first.
        return when (val result = authenticationApiService.silentlyRequestCallbackURL()) {
            is SilentlyRequestCallbackURLResult.Success ->
                when (logIn(result.callbackUrl)) {
                    is LogInResult.Success -> SilentlyRefreshAccessTokenResult.Success
                    is LogInResult.Failure -> SilentlyRefreshAccessTokenResult.ManualLoginRequired
                    is LogInResult.NetworkError -> SilentlyRefreshAccessTokenResult.NetworkError
                }
            is SilentlyRequestCallbackURLResult.Failure -> {
                logOut()
                SilentlyRefreshAccessTokenResult.ManualLoginRequired
            }
            is SilentlyRequestCallbackURLResult.NetworkError ->
                SilentlyRefreshAccessTokenResult.NetworkError
        }
    }
}
