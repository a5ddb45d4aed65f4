/*
 * Holds the API key and root URL; mobileApiBackendUrl appends "/mobile/v3/" to the root on every
 * read.
 */
package com.landalia.mobile.concretesensors.networking

data class NetworkingConstants(
    val apiKey: String,
    val rootBackendUrl: String,
) {
    val mobileApiBackendUrl: String
        get() = "$rootBackendUrl/mobile/v3/"
}
