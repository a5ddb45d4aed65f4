/*
 * Declares the settings the app keeps between runs: access and session tokens with the access
 * token's expiry, a device identifier, the last sync time, project ids waiting to be joined, and
 * terms-and-conditions consent. Implementations decide where each value is stored. The top-level
 * functions give getter and setter style calls that go straight through to the properties.
 */
package com.landalia.mobile.concretesensors.localstorage.keyvalue

import java.util.Date

interface KeyValueStore {
    var landaliaAccessToken: String?
    var landaliaAccessTokenExpiresAt: Date?
    val deviceIdentifier: String
    var fcmRegistrationToken: String?
    var lastSyncAt: Date?
    var projectIdsToJoin: List<String>
    var sessionToken: String?
    var termsAndConditionsAccepted: Boolean
    var termsAndConditionsCountryCode: String?
}

/**
 * Java-style accessors for the callers that use them; each one reads or writes the property above,
 * so the value stays under that property's key.
 */
fun KeyValueStore.getLandaliaAccessToken() = landaliaAccessToken
fun KeyValueStore.setLandaliaAccessToken(value: String?) { landaliaAccessToken = value }
fun KeyValueStore.getLandaliaAccessTokenExpiresAt() = landaliaAccessTokenExpiresAt
fun KeyValueStore.setLandaliaAccessTokenExpiresAt(value: Date?) { landaliaAccessTokenExpiresAt = value }
fun KeyValueStore.getDeviceIdentifier() = deviceIdentifier
fun KeyValueStore.setFcmRegistrationToken(value: String?) { fcmRegistrationToken = value }
fun KeyValueStore.getLastSyncAt() = lastSyncAt
fun KeyValueStore.setLastSyncAt(value: Date?) { lastSyncAt = value }
fun KeyValueStore.getProjectIdsToJoin() = projectIdsToJoin
fun KeyValueStore.setProjectIdsToJoin(value: List<String>) { projectIdsToJoin = value }
fun KeyValueStore.setSessionToken(value: String?) { sessionToken = value }
fun KeyValueStore.getTermsAndConditionsAccepted() = termsAndConditionsAccepted
fun KeyValueStore.getTermsAndConditionsCountryCode() = termsAndConditionsCountryCode
fun KeyValueStore.setTermsAndConditionsCountryCode(value: String?) { termsAndConditionsCountryCode = value }
