/*
 * Turns Firebase Cloud Messaging callbacks into app behaviour. A refreshed registration token is
 * saved to the key-value store, and if the user is logged in the device analytics use case then
 * runs on a main-thread coroutine tied to the service's Job. An incoming message with both a
 * notification title and body becomes a local notification that opens MainActivity with the
 * message data as extras. The notification goes on the warning or the info channel, chosen by the
 * alertType entry. onCreate creates the Job and both channels, and onDestroy cancels the Job so
 * pending work ends with the service.
 */
package com.landalia.mobile.concretesensors.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.app.startup.SendDeviceAnalyticsUseCase
import com.landalia.mobile.concretesensors.authentication.AuthenticationService
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.localstorage.keyvalue.setFcmRegistrationToken
import com.landalia.mobile.concretesensors.model.AlertType
import com.landalia.mobile.concretesensors.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class ConcreteSensorsFirebaseMessagingService : Hilt_ConcreteSensorsFirebaseMessagingService(), CoroutineScope {

    /**
     * Coroutines started by launch run on the main thread and are cancelled together through job;
     * reading this property before onCreate assigns job would throw.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var job: Job

    @Inject
    lateinit var authenticationService: AuthenticationService

    @Inject
    lateinit var keyValueStore: KeyValueStore

    @Inject
    lateinit var sendDeviceAnalytics: SendDeviceAnalyticsUseCase

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Timber.i("New FCM registration token: $token")
        // The token is saved before anything else, so it is kept even when nobody is logged in or
        // the upload fails.
        keyValueStore.setFcmRegistrationToken(token)

        launch {
            try {
                // Reads the current login state once rather than waiting for it; when logged out,
                // the token is only stored.
                val loggedIn = authenticationService.loggedIn.value
                if (loggedIn) {
                    sendDeviceAnalytics()
                }
            } catch (exception: HttpException) {
                Timber.w(exception)
            } catch (exception: IOException) {
                Timber.w(exception)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.i("Message received: $message")

        val title = message.notification?.title
        val body = message.notification?.body

        // Data-only messages, and notifications missing a title or body, are logged but never
        // shown.
        if (title != null && body != null) {
            displayNotification(title, body, message.data)
        }
    }

    override fun onCreate() {
        super.onCreate()
        job = Job()
        createNotificationChannels()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    private fun getNotificationManager(): NotificationManager =
            application.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    private fun createNotificationChannels() {
        // Channels exist only from API 26; older devices rely on the priority set on each
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val warningChannel = NotificationChannel(
                    getString(R.string.alert_warning_channel_id),
                    getString(R.string.warning_alerts),
                    NotificationManager.IMPORTANCE_HIGH
            )

            val infoChannel = NotificationChannel(
                    getString(R.string.alert_info_channel_id),
                    getString(R.string.info_alerts),
                    NotificationManager.IMPORTANCE_DEFAULT
            )

            getNotificationManager().createNotificationChannels(listOf(warningChannel, infoChannel))
        }
    }

    private fun displayNotification(title: String, body: String, data: Map<String, String>) {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP closes activities above an existing MainActivity instead of stacking another
        // one on top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        data.forEach { (key, value) ->
            intent.putExtra(key, value)
        }

        // Request code 0 with UPDATE_CURRENT makes every notification share one PendingIntent
        // whose extras are replaced by the latest message; ONE_SHOT lets it fire only once.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // For example, an alertType whose AlertType is a warning gives the warning channel and
        // PRIORITY_HIGH, while a missing or unknown alertType gives the info channel and
        // PRIORITY_DEFAULT.
        val isWarningAlert = isHighPriority(data)

        val channelId = if (isWarningAlert) {
            getString(R.string.alert_warning_channel_id)
        } else {
            getString(R.string.alert_info_channel_id)
        }

        val notification = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setPriority(
                        if (isWarningAlert) {
                            NotificationCompat.PRIORITY_HIGH
                        } else {
                            NotificationCompat.PRIORITY_DEFAULT
                        }
                )
                .build()

        // Id 0 is reused, so each new alert replaces the notification shown before it.
        getNotificationManager().notify(0, notification)
    }

    private fun isHighPriority(data: Map<String, String>): Boolean {
        data["alertType"]?.let { descriptor ->
            return AlertType.fromDescriptor(descriptor)?.isWarning == true
        }
        return false
    }
}
