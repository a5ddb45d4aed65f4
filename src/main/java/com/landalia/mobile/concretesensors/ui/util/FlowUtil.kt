package com.landalia.mobile.concretesensors.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

private const val StopTimeoutMillis = 5000L

/**
 * Keeps the upstream alive 5 s after the last subscriber leaves, so a configuration change doesn't
 * restart it.
 */
val whileViewSubscribed: SharingStarted = SharingStarted.WhileSubscribed(StopTimeoutMillis)

/** The same policy for the caller that reads it Java-style (renamed on the JVM beside the getter). */
@JvmName("whileViewSubscribedPolicy")
fun getWhileViewSubscribed(): SharingStarted = whileViewSubscribed

fun LifecycleOwner.launchAndRepeatWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        // The block is cancelled below STARTED and relaunched from scratch on each return to
        // STARTED.
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
