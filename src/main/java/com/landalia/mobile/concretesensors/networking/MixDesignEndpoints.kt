/*
 * Fetches mix designs with an optional updated-since date; the date parameter accepts null.
 */
package com.landalia.mobile.concretesensors.networking

import com.landalia.mobile.concretesensors.model.MixDesign
import java.util.Date

interface MixDesignEndpoints {
    suspend fun find(updatedSince: Date?): List<MixDesign>
}
