/*
 * Fetches a file by URL and returns its entire contents as a byte array.
 */
package com.landalia.mobile.concretesensors.networking

interface FileEndpoints {
    suspend fun getFile(url: String): ByteArray
}
