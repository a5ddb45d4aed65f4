package com.landalia.mobile.concretesensors.localstorage.keyvalue

import java.util.Date

/**
 * Persisted app settings and credentials; a null assigned to a nullable property clears the stored
 * value.
 */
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
