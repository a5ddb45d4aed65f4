package com.landalia.mobile.concretesensors.authentication

/**
 * Represents the result of the request for silent refresh of the access token.
 */
enum class SilentlyRefreshAccessTokenResult {

    /**
     * The silent refresh could not be performed due to a network error.
     */
    NetworkError,

    /**
     * The silent refresh could not be performed, and the user will have to login again.
     */
    ManualLoginRequired,

    /**
     * The silent refresh has been completed successfully.
     */
    Success

}
