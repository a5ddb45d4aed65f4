/*
 * Adds a UUID extension that returns its string form in upper case.
 */
package com.landalia.mobile.concretesensors.model.util

import java.util.UUID

fun UUID.toUpperCaseString(): String = toString().uppercase()
