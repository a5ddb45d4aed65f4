/*
 * Holds the pour name, project UUID and whether sensors or sensor links exist.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

data class PourDetails(
    val hasSensorLinks: Boolean,
    val hasSensors: Boolean,
    val pourName: String,
    val projectUUID: String,
)
