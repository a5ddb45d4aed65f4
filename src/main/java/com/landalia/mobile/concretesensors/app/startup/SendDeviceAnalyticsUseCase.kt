/*
 * Reports this device's details to the backend and tags Firebase Analytics and Crashlytics with
 * the stored device identifier. The details come from Build and the key-value store, with pending
 * project ids joined into one comma-separated string. Those ids are cleared only after a
 * successful create. HTTP and I/O failures are logged, so the Firebase calls still run.
 */
package com.landalia.mobile.concretesensors.app.startup

import android.os.Build
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.networking.Backend
import com.landalia.mobile.concretesensors.networking.DeviceInfoEndpoints
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class SendDeviceAnalyticsUseCase @Inject constructor(
    private val backend: Backend,
    private val keyValueStore: KeyValueStore
) {

    suspend operator fun invoke() {
        // Build.MODEL fills both deviceName and model, with a null falling back to fixed test
        // strings; project ids 3 and 7 would be sent as "3,7".
        val deviceMetadata = DeviceInfoEndpoints.DeviceInfo(
            deviceName = Build.MODEL ?: "Test Device",
            fcmRegistrationToken = keyValueStore.fcmRegistrationToken,
            identifierForVendor = keyValueStore.deviceIdentifier,
            joinedProjects = keyValueStore.projectIdsToJoin.joinToString(","),
            model = Build.MODEL ?: "Test Model",
            systemName = "Android",
            systemVersion = Build.VERSION.SDK_INT.toString(),
            version = "2.3.4b47"
        )
        try {
            backend.deviceInfo().create(deviceMetadata)
            // Cleared only once the create call succeeded, so failed joins are sent again.
            keyValueStore.projectIdsToJoin = emptyList()
        } catch (exception: HttpException) {
            Timber.w(exception)
        } catch (exception: IOException) {
            Timber.w(exception)
        }
        // Only Error subclasses are caught here, not exceptions, and they are logged so they do
        // not escape invoke.
        try {
            Firebase.analytics.setUserId(keyValueStore.deviceIdentifier)
            Firebase.crashlytics.setUserId(keyValueStore.deviceIdentifier)
        } catch (error: Error) {
            Timber.w(error)
        }
    }

}
