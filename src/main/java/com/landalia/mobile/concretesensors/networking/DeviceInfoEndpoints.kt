/*
 * Declares the report of the device's name, model, system, version and optional push token to the
 * backend.
 */
package com.landalia.mobile.concretesensors.networking

interface DeviceInfoEndpoints {
    /**
     * fcmRegistrationToken is the only nullable field, and joinedProjects is held as a single
     * String.
     */
    data class DeviceInfo(
        val deviceName: String,
        val fcmRegistrationToken: String?,
        val identifierForVendor: String,
        val joinedProjects: String,
        val model: String,
        val systemName: String,
        val systemVersion: String,
        val version: String,
    )

    suspend fun create(deviceInfo: DeviceInfo)
}
