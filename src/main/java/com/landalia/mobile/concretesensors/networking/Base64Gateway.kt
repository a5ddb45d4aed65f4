/*
 * Abstracts conversion between Base64 strings and raw bytes; AndroidBase64Gateway is one
 * implementation.
 */
package com.landalia.mobile.concretesensors.networking

interface Base64Gateway {
    fun decode(string: String): ByteArray
    fun encode(data: ByteArray): String
}
