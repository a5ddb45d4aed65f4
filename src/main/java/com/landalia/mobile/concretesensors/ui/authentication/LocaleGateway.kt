/*
 * Covers reading and changing the chosen country and language codes and turning codes into display
 * names.
 */
package com.landalia.mobile.concretesensors.ui.authentication

interface LocaleGateway {

    val availableLanguageCodes: List<String>

    var currentCountryCode: String
    var currentLanguageCode: String

    fun localizedStringForCountryCode(countryCode: String): String
    fun localizedStringForLanguageCode(languageCode: String): String
}
