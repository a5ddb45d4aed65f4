/*
 * Outcome of a log-in, where failures carry a reason text.
 */
package com.landalia.mobile.concretesensors.authentication

sealed class LogInResult {
    object Success : LogInResult()
    data class Failure(val reason: String) : LogInResult()
    data class NetworkError(val reason: String) : LogInResult()
}
