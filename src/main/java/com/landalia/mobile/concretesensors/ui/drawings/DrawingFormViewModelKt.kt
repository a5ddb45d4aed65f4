/*
 * Saved-state key recording that the drawing form already loaded its initial values.
 */
package com.landalia.mobile.concretesensors.ui.drawings

internal const val INITIALIZED_KEY = "initialized"
