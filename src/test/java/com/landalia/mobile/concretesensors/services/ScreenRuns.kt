package com.landalia.mobile.concretesensors.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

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
