package com.landalia.mobile.concretesensors.ui.shared

import android.net.Uri

/*
 * Returns the URI of the privacy policy page for the given country.
 *
 * Parameters:
 *   countryCode - two-letter code of the country in form of String.
 *
 * Returns:
 *   URI of the privacy policy page for that countryCode, or null if the country is not supported.
 */

fun privacyPolicyUriFor(countryCode: String) = when (countryCode) {
    "CA" -> Uri.parse("https://www.vendor.example/ca/privacy-policy.html")
    "CL" -> Uri.parse("https://www.vendor.example/cl/privacy-policy.html")
    "CZ" -> Uri.parse("https://www.vendor.example/cz/privacy-policy.html")
    "ES" -> Uri.parse("https://www.vendor.example/es/privacy-policy.html")
    "FI" -> Uri.parse("https://www.vendor.example/fi/privacy-policy.html")
    "FR" -> Uri.parse("https://www.vendor.example/fr/privacy-policy.html")
    "HU" -> Uri.parse("https://www.vendor.example/hu/privacy-policy.html")
    "RU" -> Uri.parse("https://www.vendor.example/ru/privacy-policy.html")
    "SE" -> Uri.parse("https://www.vendor.example/se/privacy-policy.html")
    "SK" -> Uri.parse("https://www.vendor.example/sk/privacy-policy.html")
    "UK" -> Uri.parse("https://www.vendor.example/uk/privacy-policy.html")
    "US" -> Uri.parse("https://www.vendor.example/us/privacy-policy.html")
    else -> null
}
