/*
 * Puts UUID creation behind an interface so callers can take any source of identifiers; Impl
 * returns a random UUID passed through toUpperCaseString.
 */
package com.landalia.mobile.concretesensors.model.shared

import com.landalia.mobile.concretesensors.model.util.toUpperCaseString
import java.util.UUID

interface UUIDFactory {
    fun createUUIDString(): String

    class Impl : UUIDFactory {
        override fun createUUIDString(): String {
            return UUID.randomUUID().toUpperCaseString()
        }

    }
}
