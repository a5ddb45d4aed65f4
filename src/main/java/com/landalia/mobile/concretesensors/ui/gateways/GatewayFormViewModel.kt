/*
 * Backs the gateway add/edit form. It reads the form type from saved state, emits the form's
 * starting values once, and writes renames, inserts or soft deletes to the local database. Results
 * reach the screen as one-shot effects through a channel exposed as a flow, so each effect goes to
 * a single collector. Every write marks the gateway dirty, triggers a sync, then emits Finished.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landalia.mobile.concretesensors.localstorage.database.AppDatabase
import com.landalia.mobile.concretesensors.localstorage.database.markGatewayDirty
import com.landalia.mobile.concretesensors.localstorage.database.update
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.sync.SyncEngine
import com.landalia.mobile.concretesensors.ui.util.getNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

private const val INITIALIZED_KEY = "initialized"

@HiltViewModel
class GatewayFormViewModel @Inject constructor(
    private val database: AppDatabase,
    private val savedStateHandle: SavedStateHandle,
    private val syncEngine: SyncEngine
) : ViewModel() {
    sealed class Effect
    {
        data class InitialValues(val gatewayId: String?, val name: String) : Effect()
        object Finished : Effect()
    }

    /**
     * With a buffered channel, send can return before anyone collects. Effects sent while no
     * screen is collecting wait in the buffer.
     */
    private val _effects = Channel<Effect>(capacity = Channel.BUFFERED)
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * This is read once, at construction. Save, delete and initialize all branch on whether it
     * names an existing gateway or a new one.
     */
    private val formType = savedStateHandle.getNotNull<GatewayFormFragment.FormType>("formType")

    init {
        // Emit the initial form values only once per saved state.
        if (!(savedStateHandle.get<Boolean>(INITIALIZED_KEY) ?: false))
            viewModelScope.launch {
                _effects.send(initialize())
                // The flag is set only after send returns. If the coroutine is cancelled before
                // that, a recreated model emits the values again.
                savedStateHandle[INITIALIZED_KEY] = true
            }
    }

    fun save(name: String) {
        viewModelScope.launch {
            when (val formType = formType) {
                is GatewayFormFragment.FormType.ExistingGateway -> {
                    database.gateways().update(formType.gatewayUUID) {
                        it.copy(name = name)
                    }
                    database.markGatewayDirty(formType.gatewayUUID)
                }
                is GatewayFormFragment.FormType.NewGateway -> {
                    val gateway = Gateway(name = name, macAddress = formType.macAddress, projectUUID = formType.projectUUID)
                    database.gateways().insert(gateway)
                    database.markGatewayDirty(gateway.uuid)
                }
            }
            syncEngine.triggerSync()
            _effects.send(Effect.Finished)
        }
    }

    fun deleteGateway() {
        // A new-gateway form has nothing stored to delete, so this returns at once and no Finished
        // effect is sent.
        val gatewayUUID = (formType as? GatewayFormFragment.FormType.ExistingGateway)?.gatewayUUID ?: return
        viewModelScope.launch {
            database.gateways().update(gatewayUUID) {
                // Deletion only sets the deleted flag. The row stays in the database and is marked
                // dirty like any other edit.
                it.copy(deleted = true)
            }
            database.markGatewayDirty(gatewayUUID)
            syncEngine.triggerSync()
            _effects.send(Effect.Finished)
        }
    }

    private suspend fun initialize() = when (val formType = formType) {
        is GatewayFormFragment.FormType.ExistingGateway -> {
            val gateway = database.gateways().findByUUID(formType.gatewayUUID)
            // A missing row gives a null first value and an empty name. The first field carries
            // the MAC address.
            Effect.InitialValues(gateway?.macAddress, gateway?.name ?: "")
        }
        is GatewayFormFragment.FormType.NewGateway ->
            Effect.InitialValues(formType.macAddress, "")
    }
}
