/*
 * Forwards Timber logs of INFO priority and above to Crashlytics, logging each message and
 * recording any attached throwable; lower priorities and tags are dropped.
 */
package com.landalia.mobile.concretesensors.app

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

internal class CrashlyticsReportingTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (priority >= Log.INFO) {
            Firebase.crashlytics.log(message)

            throwable?.let {
                Firebase.crashlytics.recordException(it)
            }
        }
    }
}
