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
val WhileViewSubscribed: SharingStarted = SharingStarted.WhileSubscribed(StopTimeoutMillis)

fun LifecycleOwner.launchAndRepeatWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        // The block is cancelled below STARTED and relaunched from scratch on each return to
        // STARTED.
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
