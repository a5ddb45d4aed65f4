/*
 * Runs an OAuth authorization-code login against the backend. It builds the authorize URL, can
 * follow the authorize redirects itself to get a callback URL without user input, and trades the
 * code in a callback URL for an access token. The companion's state value links these steps:
 * authorizationUrl puts it in the URL, and retrieveAccessToken rejects any callback whose state
 * differs. Both suspending calls first check backend reachability and report network, HTTP and
 * validation problems as result values.
 */
package com.landalia.mobile.concretesensors.authentication

import com.landalia.mobile.concretesensors.networking.Backend
import com.landalia.mobile.concretesensors.ui.shared.AnalyticsGateway
import java.io.IOException
import java.security.SecureRandom
import java.util.Locale
import javax.inject.Inject
import kotlin.random.asKotlinRandom
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.HttpException
import timber.log.Timber

class AuthenticationApiService @Inject constructor(
    private val authenticationConstants: AuthenticationConstants,
    private val authorizationEndpoints: AuthorizationEndpoints,
    private val backend: Backend
) {
    /**
     * Appends "authorize" to the configured base URL and adds the query parameters. With a German
     * default locale, country becomes "DE" and lang "de". The URL is rebuilt on each call, so a
     * locale change shows up in the next URL.
     */
    fun authorizationUrl(): String {
        return authenticationConstants.authorizationBaseUrl.toHttpUrl().newBuilder()
            .addPathSegment("authorize")
            .addQueryParameter("client_id", authenticationConstants.clientID)
            .addQueryParameter("country", Locale.getDefault().country)
            .addQueryParameter("lang", Locale.getDefault().language)
            .addQueryParameter("redirect_uri", authenticationConstants.redirectUri)
            .addQueryParameter("response_type", "code").addQueryParameter(
                "scope",
                "HC.Request.AllScopes"
            )
            .addQueryParameter("state", state)
            .build()
            .toString()
    }

    /**
     * This is a plain prefix test, so the redirect URI followed by "?code=…&state=…" also matches.
     */
    fun containsRedirectUri(url: String): Boolean = url.startsWith(authenticationConstants.redirectUri)

    suspend fun retrieveAccessToken(callbackUrl: String): RetrieveAccessTokenResult {
        if (!backend.isReachable()) {
            "network unreachable".let {
                Timber.w("Network error while retrieving access token: $it")
                return RetrieveAccessTokenResult.NetworkError(it)
            }
        }

        // A callback that does not parse as an HTTP URL falls through to the final branch and
        // yields Failure("invalid request").
        callbackUrl.toHttpUrlOrNull()?.let { url ->
            val code = url.queryParameter("code")
            val receivedState = url.queryParameter("state")

            // With state "123", a callback carrying a code and state=123 goes on to the token
            // request. A state of 999 or a missing code returns Failure.
            if (code == null || receivedState == null || receivedState != state) {
                "invalid request".let {
                    Timber.w("Retrieve access token failure: $it")
                    return RetrieveAccessTokenResult.Failure(it)
                }
            }

            // HttpException becomes Failure and IOException becomes NetworkError. Other exceptions
            // reach the caller.
            try {
                authorizationEndpoints.createToken(
                    authenticationConstants.clientID,
                    code,
                    "authorization_code",
                    authenticationConstants.redirectUri
                ).let {
                    return RetrieveAccessTokenResult.Success(it.accessToken, it.expiresIn)
                }
            } catch (e: HttpException) {
                Timber.w("HTTP error while retrieving access token: ${e.message}")
                return RetrieveAccessTokenResult.Failure("invalid response")
            } catch (e: IOException) {
                Timber.w("Network error while retrieving access token: ${e.message}")
                return RetrieveAccessTokenResult.NetworkError("network error")
            }
        } ?: let {
            "invalid request".let {
                Timber.w("Retrieve access token failure: $it")
                return RetrieveAccessTokenResult.Failure(it)
            }
        }
    }

    /**
     * The first authorize request must answer with a redirect. Its Location is then requested
     * again, and the second response's Location is returned as the callback URL.
     */
    suspend fun silentlyRequestCallbackURL(): SilentlyRequestCallbackURLResult {
        if (!backend.isReachable()) {
            "network unreachable".let {
                Timber.w("Network error while requesting callback URL: $it")
                return SilentlyRequestCallbackURLResult.NetworkError
            }
        }

        val authorizeResponse = try {
            authorizationEndpoints.authorize(authorizationUrl())
        } catch (e: IOException) {
            e.message.let {
                Timber.w("Network error while requesting callback URL: $it")
                logSilentRequestFailure("Authorize error: $it")
                return SilentlyRequestCallbackURLResult.NetworkError
            }
        }

        // Only 300–399 is accepted, so a 200 page, for example, is logged and reported as Failure.
        if (!(300..399).contains(authorizeResponse.code())) {
            authorizeResponse.code().let {
                logSilentRequestFailure("Non-redirect authorize response: $it")
                return SilentlyRequestCallbackURLResult.Failure
            }
        }

        // If the first redirect has no Location header, Failure is returned without an analytics
        // event.
        return authorizeResponse.headers()["Location"]?.let { signInUrl ->
            try {
                authorizationEndpoints.authorize(signInUrl)
            } catch (e: IOException) {
                e.message.let {
                    logSilentRequestFailure("Authorize redirect error: $it")
                    Timber.w("Network error while requesting callback URL: $it")
                    return SilentlyRequestCallbackURLResult.NetworkError
                }
            }.headers()["Location"]?.let { callbackUrl ->
                return SilentlyRequestCallbackURLResult.Success(callbackUrl)
            } ?: let {
                logSilentRequestFailure("Missing Location header")
                return SilentlyRequestCallbackURLResult.Failure
            }
        } ?: let {
            return SilentlyRequestCallbackURLResult.Failure
        }
    }

    private fun logSilentRequestFailure(reason: String) {
        AnalyticsGateway.logEvent(
            "silent_request_failure",
            Pair("reason", reason)
        )
    }

    /**
     * The state is drawn once from SecureRandom within 1..Int.MAX_VALUE when the companion
     * initializes. Every instance shares it, so URLs built and callbacks checked in the same
     * process agree on it.
     */
    companion object {
        // OAuth state sent with the authorize request and checked against the callback
        var state: String = (1..Int.MAX_VALUE).random(SecureRandom().asKotlinRandom()).toString()
    }
}
