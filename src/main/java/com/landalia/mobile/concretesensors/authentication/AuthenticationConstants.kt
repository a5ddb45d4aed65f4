/*
 * Holds the OAuth base URL, client ID and redirect URI used to build requests.
 */
package com.landalia.mobile.concretesensors.authentication

data class AuthenticationConstants(
    val authorizationBaseUrl: String,
    val clientID: String,
    val redirectUri: String
)
