package com.landalia.mobile.concretesensors.authentication

/**
 * Represents the result of the request for the refresh token callback URL.
 */
sealed class SilentlyRequestCallbackURLResult {

    /**
     * The refresh token callback URL has been received.
     */
    data class Success constructor(
        val callbackUrl: String
    ) : SilentlyRequestCallbackURLResult()

    /**
     * The request has hit a known failure.
     */
    object Failure : SilentlyRequestCallbackURLResult()

    /**
     * The request has hit a network error.
     */
    object NetworkError : SilentlyRequestCallbackURLResult()

}
