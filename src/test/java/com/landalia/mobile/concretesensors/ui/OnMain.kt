package com.landalia.mobile.concretesensors.ui

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Runs [block] on the main dispatcher (where viewModelScope runs) and turns Robolectric's main looper until it
 * ends: the test thread is the main thread, so blocking it would stop the view models.
 */
fun <T> onMain(timeoutMillis: Long = 20_000, block: suspend CoroutineScope.() -> T): T {
    val result = MainScope().async(block = block)
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!result.isCompleted) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out").also { result.cancel() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5)) // main-dispatcher delays need the clock to move
        Thread.sleep(5)
    }
    return runBlocking { result.await() }
}
