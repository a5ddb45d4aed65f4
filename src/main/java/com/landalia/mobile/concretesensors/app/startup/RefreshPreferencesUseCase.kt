/*
 * Keeps the stored preferences' time zone matched to the injected device time zone while automatic
 * time zone setting is on. invoke gets preferences through findPreferences, which tries the local
 * database first, then the backend, and finally builds locale-based defaults. Whenever a row is
 * written locally here, it is marked dirty and then a sync is triggered.
 */
package com.landalia.mobile.concretesensors.app.startup

import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markPreferencesDirty
import com.landalia.mobile.concretesensors.localstorage.database.syncToLocal
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.networking.Backend
import com.landalia.mobile.concretesensors.sync.SyncEngine
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import retrofit2.HttpException
import timber.log.Timber

class RefreshPreferencesUseCase @Inject constructor(
    private val backend: Backend,
    private val database: AppDatabase,
    private val syncEngine: SyncEngine,
    private val timeZone: TimeZone
) {

    private val defaultTimeZoneId: String
        get() = timeZone.id

    suspend operator fun invoke() {
        val preferences = findPreferences()
        if (!preferences.setTimeZoneAutomatically) return
        // An unchanged zone writes nothing and triggers no sync.
        if (preferences.timeZoneIdentifier == defaultTimeZoneId) return
        database.preferences().update(preferences.uuid) {
            it.copy(
                timeZoneIdentifier = defaultTimeZoneId
            )
        }
        // This is the same mark-dirty-then-sync pair used when default preferences are inserted.
        database.markPreferencesDirty(preferences.uuid)
        syncEngine.triggerSync()
    }

    private suspend fun findPreferences(): Preferences {
        // A locally stored row wins, so the backend is queried only when the stream's first
        // emission is null or the stream completes empty.
        database.preferences().streamPreferences().firstOrNull()?.let {
            return it
        }
        // HTTP and I/O failures are logged, not thrown, and fall through to the defaults, as does
        // an empty response; other exceptions propagate to the caller.
        try {
            val response = backend.preferences().find(null)
            for (preferences in response) {
                // Every returned row is saved locally, but only the first is returned.
                database.preferences().syncToLocal(preferences)
            }
            if (response.isNotEmpty()) {
                return response.first()
            }
        } catch (error: HttpException) {
            Timber.w("Error while retrieving preferences: $error")
        } catch (error: IOException) {
            Timber.w("Error while retrieving preferences: $error")
        }
        // A country code in this list turns on both Fahrenheit and psi, so US gives true for both
        // while DE gives false for both.
        val usesImperialUnits = listOf("US", "LR", "MM").contains(Locale.getDefault().country)
        val preferences = Preferences(
            fahrenheitUnits = usesImperialUnits,
            psiUnits = usesImperialUnits,
            timeZoneIdentifier = defaultTimeZoneId
        )
        database.preferences().insert(preferences)
        database.markPreferencesDirty(preferences.uuid)
        syncEngine.triggerSync()
        return preferences
    }

}
