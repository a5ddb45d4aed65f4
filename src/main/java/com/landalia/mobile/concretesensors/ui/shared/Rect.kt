package com.landalia.mobile.concretesensors.ui.shared

/**
 * A location on a drawing in the drawing's own units: x and y of the marker, then the height and
 * width of the drawing it was placed on, in the order the callers pass them.
 */
data class Rect(
    val x: Double,
    val y: Double,
    val height: Double,
    val width: Double)
