/*
 * Converts the alert list's single navigation argument, initialSync, between a Bundle and a typed
 * value; toBundle and fromBundle use the same key.
 */
package com.landalia.mobile.concretesensors.ui.alerts

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlertsListFragmentArgs(val initialSync: Boolean = false) : NavArgs {

    @Suppress("Detekt.SpreadOperator")
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("initialSync", this@AlertsListFragmentArgs.initialSync)
    }

    companion object {
        @JvmStatic
        @Suppress("Detekt.TooGenericExceptionThrown")
        fun fromBundle(bundle: Bundle): AlertsListFragmentArgs {
            bundle.classLoader = AlertsListFragmentArgs::class.java.classLoader
            // A missing key reads as false, which matches the constructor default.
            val _initialSync = if (bundle.containsKey("initialSync")) {
                bundle.getBoolean("initialSync")
            } else {
                false
            }
            return AlertsListFragmentArgs(_initialSync)
        }
    }
}
