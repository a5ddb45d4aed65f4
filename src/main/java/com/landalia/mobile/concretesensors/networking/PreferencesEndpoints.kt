/*
 * Finds, creates and updates preferences, optionally filtered by update date. Create and update
 * each return a Preferences object.
 */
package com.landalia.mobile.concretesensors.networking

import com.landalia.mobile.concretesensors.model.Preferences
import java.util.Date

interface PreferencesEndpoints {
    suspend fun find(updatedSince: Date?): List<Preferences>
    suspend fun create(preferences: Preferences): Preferences
    suspend fun update(remoteObjectId: String, preferences: Preferences): Preferences
}
