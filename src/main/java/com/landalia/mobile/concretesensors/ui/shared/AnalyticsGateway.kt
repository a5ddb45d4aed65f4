/*
 * Logs each event to Timber and then to Firebase Analytics, packing the pairs into a bundle; a
 * thrown Error is logged as a warning rather than propagated.
 */
package com.landalia.mobile.concretesensors.ui.shared

import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

object AnalyticsGateway {
    fun logEvent(name: String, vararg params: Pair<String, Any>) {
        Timber.i("Tracking: $name: ${params.joinToString(", ") { "${it.first}: ${it.second}" }}")
        try {
            Firebase.analytics.logEvent(name, bundleOf(*params))
        } catch (error: Error) {
            Timber.w(error)
        }
    }
}
