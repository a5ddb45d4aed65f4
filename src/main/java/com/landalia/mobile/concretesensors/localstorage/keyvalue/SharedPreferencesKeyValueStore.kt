/*
 * Backs the key-value settings with two SharedPreferences: the access token and the session token
 * go to the encrypted one, and every other value goes to the plain one. Each getter reads its key
 * on every call and falls back to a default when the entry is missing. Each setter writes through
 * androidx edit, so the class caches nothing. Dates are kept as epoch milliseconds, with -1
 * standing for null.
 */
package com.landalia.mobile.concretesensors.localstorage.keyvalue

import android.content.SharedPreferences
import androidx.core.content.edit
import com.landalia.mobile.concretesensors.model.shared.UUIDFactory
import java.util.Date

class SharedPreferencesKeyValueStore(
    private val encryptedPreferences: SharedPreferences,
    private val preferences: SharedPreferences,
    private val uuidFactory: UUIDFactory
) : KeyValueStore {

    override val deviceIdentifier: String
        get() {
            val value = preferences.getString(DEVICE_IDENTIFIER, null)

            if (value != null) {
                return value
            }

            // On the first read with no stored id, a UUID string is created and saved, so every
            // later read returns that same value.
            val newValue = uuidFactory.createUUIDString()
            preferences.edit {
                putString(DEVICE_IDENTIFIER, newValue)
            }

            return newValue
        }
    override var fcmRegistrationToken: String?
        get() = preferences.getString(FCM_REGISTRATION_TOKEN, null)
        set(value) {
            preferences.edit {
                putString(FCM_REGISTRATION_TOKEN, value)
            }
        }
    override var lastSyncAt: Date?
        get() {
            // A missing key and a stored -1 both read back as null. For example, a stored 0 gives
            // Date(0), while setting null stores -1 and reads back as null.
            val millis = preferences.getLong(LAST_SYNC_AT_KEY, -1L)

            return if (millis > -1L) {
                Date(millis)
            } else {
                null
            }
        }
        set(value) {
            preferences.edit {
                putLong(LAST_SYNC_AT_KEY, value?.time ?: -1L)
            }
        }

    override var projectIdsToJoin: List<String>
        get() = preferences.getStringSet(PROJECT_IDS_TO_JOIN, emptySet())?.toList() ?: emptyList()
        set(value) {
            preferences.edit {
                putStringSet(PROJECT_IDS_TO_JOIN, value.toSet())
            }
        }
    override var landaliaAccessToken: String?
        get() = encryptedPreferences.getString(LANDALIA_ACCESS_TOKEN, null)
        set(value) {
            encryptedPreferences.edit {
                putString(
                    LANDALIA_ACCESS_TOKEN,
                    value
                )
            }
        }
    override var landaliaAccessTokenExpiresAt: Date?
        get() {
            // The expiry sits in the plain preferences, while the token itself is in the encrypted
            // ones. It follows the same -1-for-null rule as lastSyncAt.
            val millis = preferences.getLong(LANDALIA_ACCESS_TOKEN_EXPIRES_AT, -1)

            return if (millis > -1L) {
                Date(millis)
            } else {
                null
            }
        }
        set(value) {
            preferences.edit {
                putLong(LANDALIA_ACCESS_TOKEN_EXPIRES_AT, value?.time ?: -1)
            }
        }
    override var sessionToken: String?
        get() = encryptedPreferences.getString(SESSION_TOKEN_KEY, null)
        set(value) {
            encryptedPreferences.edit {
                putString(
                    SESSION_TOKEN_KEY,
                    value
                )
            }
        }
    override var termsAndConditionsAccepted: Boolean
        get() = preferences.getBoolean(TERMS_AND_CONDITIONS_ACCEPTED, false)
        set(value) {
            preferences.edit {
                putBoolean(
                    TERMS_AND_CONDITIONS_ACCEPTED, value
                )
            }
        }
    override var termsAndConditionsCountryCode: String?
        get() = preferences.getString(TERMS_AND_CONDITIONS_COUNTRY_CODE, null)
        set(value) {
            preferences.edit {
                putString(
                    TERMS_AND_CONDITIONS_COUNTRY_CODE, value
                )
            }
        }

    companion object {
        /**
         * These strings are the stored keys, so renaming one leaves the value saved under the old
         * key unread.
         */
        const val DEVICE_IDENTIFIER = "deviceIdentifier"
        const val FCM_REGISTRATION_TOKEN = "fcmRegistrationToken"
        const val LAST_SYNC_AT_KEY = "lastSyncAt"
        const val PROJECT_IDS_TO_JOIN = "projectIdsToJoin"
        const val LANDALIA_ACCESS_TOKEN = "landaliaAccessToken"
        const val LANDALIA_ACCESS_TOKEN_EXPIRES_AT = "landaliaAccessTokenExpiresAt"
        const val SESSION_TOKEN_KEY = "sessionToken"
        const val TERMS_AND_CONDITIONS_ACCEPTED = "termsAndConditionsAccepted"
        const val TERMS_AND_CONDITIONS_COUNTRY_CODE = "termsAndConditionsCountryCode"
    }
}
