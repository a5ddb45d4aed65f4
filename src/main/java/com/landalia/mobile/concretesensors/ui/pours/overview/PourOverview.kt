/*
 * Plain value holder for what the pour overview screen renders; null fields mean the value is
 * unknown.
 */
package com.landalia.mobile.concretesensors.ui.pours.overview

import java.util.Date

data class PourOverview(
        val address: String,
        val hasSensorLinks: Boolean,
        val mixDesignId: String?,
        val mixDesignName: String?,
        val name: String,
        val pourDate: Date?
)
