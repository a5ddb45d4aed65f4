package com.landalia.mobile.concretesensors.services

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs [block] on the main thread, as the screens run their view models, turning the main looper until it ends. */
fun onMain(block: suspend CoroutineScope.() -> Unit) {
    val result = MainScope().async(block = block)
    val deadline = System.currentTimeMillis() + 60_000
    while (!result.isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    check(result.isCompleted) { "timed out" }
    runBlocking { result.await() }
}

/** What StartupTasks starts: the handler of triggered syncs (cancel the scope when done). */
fun AppGraph.handleSyncEvents() = CoroutineScope(Dispatchers.Default).apply {
    launch(start = CoroutineStart.UNDISPATCHED) { syncEngine.handleSyncEvents() }
}

/** Does [action] and waits for the sync it triggers. */
suspend fun AppGraph.synced(action: () -> Unit) = coroutineScope {
    val done = async(start = CoroutineStart.UNDISPATCHED) { syncEngine.syncCompleted.first() }
    action()
    done.await()
}
