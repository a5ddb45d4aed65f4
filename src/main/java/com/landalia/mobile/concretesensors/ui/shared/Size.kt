/*
 * Holds a height and a width as a pair of Double values.
 */
package com.landalia.mobile.concretesensors.ui.shared

data class Size(
    val height: Double,
    val width: Double)
