/*
 * Keeps the chosen country and language codes in SharedPreferences under two keys and falls back
 * to the device's default locale while a key has never been written; assigning a code stores it.
 * Display names come from java.util.Locale, and the offered language codes come from a build-time
 * array.
 */
package com.landalia.mobile.concretesensors.ui.authentication

import android.content.SharedPreferences
import androidx.core.content.edit
import com.landalia.mobile.concretesensors.BuildConfig
import java.util.Locale

private const val COUNTRY_CODE = "countryCode"
private const val LANGUAGE_CODE = "languageCode"

class AndroidLocaleGateway(private val preferences: SharedPreferences) : LocaleGateway {

    override val availableLanguageCodes: List<String>
        get() = BuildConfig.TRANSLATION_ARRAY.toList()

    override var currentCountryCode: String
        get() = preferences.getString(COUNTRY_CODE, null) ?: Locale.getDefault().country
        set(value) {
            preferences.edit {
                putString(COUNTRY_CODE, value)
            }
        }

    override var currentLanguageCode: String
        get() = preferences.getString(LANGUAGE_CODE, null) ?: Locale.getDefault().language
        set(value) {
            preferences.edit {
                putString(LANGUAGE_CODE, value)
            }
        }

    /**
     * Pairs the device's current language with the given country, so the name appears in the
     * device language; for example, with language "de", the code "FR" gives "Frankreich".
     */
    override fun localizedStringForCountryCode(countryCode: String): String =
        Locale(Locale.getDefault().language, countryCode).displayCountry

    override fun localizedStringForLanguageCode(languageCode: String): String =
        Locale(languageCode).displayLanguage
}
