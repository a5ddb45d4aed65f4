/*
 * Sets up the process once injection finishes in onCreate. It installs a global RxJava error
 * handler, plants file and Crashlytics Timber trees, queues the injected startup tasks for when
 * the process first reaches STARTED, and logs the FCM token. WorkManager is given the injected
 * HiltWorkerFactory so that workers are built with injected dependencies.
 */
package com.landalia.mobile.concretesensors.app

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.landalia.mobile.concretesensors.app.startup.StartupTasks
import com.landalia.mobile.concretesensors.localstorage.database.RoomAppDatabase
import com.landalia.mobile.concretesensors.localstorage.keyvalue.KeyValueStore
import com.landalia.mobile.concretesensors.ui.authentication.LocaleGateway
import com.polidea.rxandroidble2.exceptions.BleException
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

@HiltAndroidApp
open class ConcreteSensorsApp : Hilt_ConcreteSensorsApp(), Configuration.Provider {

    @Inject
    lateinit var database: RoomAppDatabase

    @Inject
    lateinit var keyValueStore: KeyValueStore

    @Inject
    lateinit var localeGateway: LocaleGateway

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var startupTasks: StartupTasks

    override fun onCreate() {
        super.onCreate()

        // The handler is installed first so that RxJava errors raised during the startup tasks
        // already pass through it.
        setRxJavaErrorHandler()
        performStartupTasks()
        getFirebaseToken()
    }

    override fun getWorkManagerConfiguration() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    open fun performStartupTasks() {
        // The trees are planted before the tasks launch, so whatever the tasks log reaches both
        // trees.
        Timber.plant(FileLoggingTree(this))
        Timber.plant(CrashlyticsReportingTree())

        // The block waits until an app component brings the process to STARTED, and it is paused
        // while the process is stopped.
        ProcessLifecycleOwner.get().lifecycleScope.launchWhenStarted {
            startupTasks.perform()
        }
    }

    open fun getFirebaseToken() {
        // Only a successful fetch is handled, and the token is only logged here.
        Firebase.messaging.token.addOnSuccessListener { token: String ->
            Timber.i("FCM registration token is: $token")
        }
    }

    /**
     * Errors that can no longer be delivered are caught by RxJavaPlugins and wrapped as undeliverable.
     * Bluetooth, network and interruption errors are ignored here; all others are rethrown.
     */
    private fun setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable ->
            Timber.w(throwable)

            // Unwrapping lets the checks below see the real error, but the else branch still
            // rethrows the original wrapper rather than the cause.
            val cause = (throwable as? UndeliverableException)?.cause ?: throwable
            when (cause) {
                is BleException -> {
                    // Bluetooth error -> ignore
                }
                is IOException, is SocketException -> {
                    // Network error -> ignore
                }
                is HttpException -> {
                    // Network error -> ignore
                }
                is InterruptedException -> {
                    // Fine, irrelevant.
                }
                else -> {
                    // add other cases here as necessary
                    throw throwable // Other errors are rethrown
                }
            }
        }
    }

    companion object {
        /**
         * FileLoggingTree uses this as its FileHandler pattern under filesDir; with four files the
         * handler appends the generation number, giving log.txt.0 to log.txt.3.
         */
        const val LOG_FILE_NAME_PREFIX = "log.txt"
    }
}
