@file:JvmName("PreferencesDaoKt")

package com.landalia.mobile.concretesensors.localstorage.database

import com.landalia.mobile.concretesensors.model.Preferences
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import java.util.Date

suspend fun PreferencesDao.update(function: (Preferences) -> Preferences) {
    // Suspends until a non-null row arrives; if none ever does, this never returns.
    val prefs = streamPreferences().filterNotNull().first()
    // Flags are set after function runs, so function cannot clear dirty or pick lastUpdatedAt.
    val updated = function(prefs).copy(
        dirty = true,
        lastUpdatedAt = Date(),
    )
    update(updated)
}
