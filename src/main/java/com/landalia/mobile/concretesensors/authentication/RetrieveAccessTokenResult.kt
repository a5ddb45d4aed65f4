/*
 * Models the result of an access-token request as a sealed hierarchy, so a when over it can be
 * exhaustive.
 */
package com.landalia.mobile.concretesensors.authentication

sealed class RetrieveAccessTokenResult {

    data class Success constructor(
        val accessToken: String,
        val expiresIn: Int
    ) : RetrieveAccessTokenResult()

    data class Failure(val reason: String) : RetrieveAccessTokenResult()

    /**
     * Carries its own reason, separate from Failure.
     */
    data class NetworkError(val reason: String) : RetrieveAccessTokenResult()

}
