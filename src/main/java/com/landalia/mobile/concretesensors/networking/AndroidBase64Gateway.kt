/*
 * Adapts Android's Base64 codec to Base64Gateway, passing the DEFAULT flag for both decoding and
 * encoding.
 */
package com.landalia.mobile.concretesensors.networking

import android.util.Base64

object AndroidBase64Gateway : Base64Gateway {
    override fun decode(string: String): ByteArray {
        return Base64.decode(string, Base64.DEFAULT)
    }

    override fun encode(data: ByteArray): String {
        return Base64.encodeToString(data, Base64.DEFAULT)
    }
}
