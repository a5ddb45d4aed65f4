/*
 * Tests the gateway view models directly over the database from AppGraphTest, with no screens. One
 * test feeds the scan view model four barcodes and pairs each with the effect it gives. The other
 * adds, renames and deletes a gateway through the form view model while the list view model for
 * the same project streams the result. Sync events are handled during each test and cancelled
 * after it, and each synced call returns once the sync engine has pushed, so server checks can
 * follow at once.
 */
package com.landalia.mobile.concretesensors.ui.gateways

import androidx.lifecycle.SavedStateHandle
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.model.Preferences
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.services.AppGraphTest
import com.landalia.mobile.concretesensors.services.handleSyncEvents
import com.landalia.mobile.concretesensors.ui.onMain
import com.landalia.mobile.concretesensors.services.synced
import com.landalia.mobile.concretesensors.ui.gateways.GatewayFormFragment.FormType
import com.landalia.mobile.concretesensors.ui.gateways.GatewayFormViewModel.Effect.Finished
import com.landalia.mobile.concretesensors.ui.gateways.GatewayFormViewModel.Effect.InitialValues
import com.landalia.mobile.concretesensors.ui.gateways.ScanGatewayBarcodeViewModel.Effect.GatewayBarcodeScanned
import com.landalia.mobile.concretesensors.ui.gateways.ScanGatewayBarcodeViewModel.Effect.GatewayExists
import com.landalia.mobile.concretesensors.ui.gateways.ScanGatewayBarcodeViewModel.Effect.InvalidBarcode
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10 (gateways): the scan, form and list view models over the Room database, synced with the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GatewaysTest : AppGraphTest() {
    private val project = Project(address = "Main St", name = "Tower", dirty = true)
    private val syncEvents = app.handleSyncEvents()

    @After
    fun stopSyncEvents() = syncEvents.cancel() // before AppGraphTest closes the app

    /**
     * Builds the form for a new or existing gateway; the view model reads its mode under
     * "formType".
     */
    private fun form(formType: FormType) =
        GatewayFormViewModel(db, SavedStateHandle(mapOf("formType" to formType)), app.syncEngine)

    @Test
    fun onlyANewGatewayBarcodeOpensTheForm() = onMain<Unit> {
        db.projects().insert(project)
        db.gateways().insert(Gateway(macAddress = "aabbccddee02", name = "Old", projectUUID = project.uuid))
        // Each scan is followed by its first effect, so effects line up one to one with the
        // barcodes.
        val scan = ScanGatewayBarcodeViewModel(db)
        val effects = listOf("GW-aa:bb:cc:dd:ee:01", "GW-aa:bb:cc", "945493a1b2c3", "GW-aa:bb:cc:dd:ee:02")
            .map { scan.barcodeScanned(it); scan.effects.first() }
        // A "GW-" barcode with six pairs gives its MAC in lower case without colons. Three pairs,
        // or a sensor barcode with no prefix, is invalid. The MAC of the gateway stored as
        // "aabbccddee02" gives GatewayExists instead of opening the form.
        assertEquals(listOf(GatewayBarcodeScanned("aabbccddee01"), InvalidBarcode, InvalidBarcode, GatewayExists), effects)
    }

    @Test
    fun aGatewayIsAddedRenamedAndDeletedThroughItsFormAndListed() = onMain<Unit> {
        app.logIn()
        db.projects().insert(project)
        // This time zone must reach the list state, checked below.
        db.preferences().insert(Preferences(fahrenheitUnits = false, psiUnits = false, timeZoneIdentifier = "Europe/Berlin"))
        val list = GatewaysListViewModel(db, SavedStateHandle(mapOf("project_uuid" to project.uuid)))

        val add = form(FormType.NewGateway("aabbccddee01", project.uuid))
        // A new gateway starts with its scanned MAC and an empty name.
        assertEquals(InitialValues("aabbccddee01", ""), add.effects.first())
        app.synced { add.save("Roof") }
        assertEquals(Finished, add.effects.first())
        val gateway = db.gateways().findAllVisibleByMacAddress("aabbccddee01").single()
        assertEquals(listOf("Roof", project.uuid), server.find("gateways", gateway.uuid)?.let { listOf(it["name"], it["projectUUID"]) })
        val shown = list.state.filterNotNull().first()
        assertEquals(listOf("Roof"), shown.gateways.map { it.name })
        assertEquals("Europe/Berlin", shown.timeZone.id)

        val edit = form(FormType.ExistingGateway(gateway.uuid))
        // An existing gateway starts with its stored MAC and name.
        assertEquals(InitialValues("aabbccddee01", "Roof"), edit.effects.first())
        app.synced { edit.save("Roof east") }
        assertEquals(Finished, edit.effects.first())
        assertEquals("Roof east", server.find("gateways", gateway.uuid)?.get("name"))

        app.synced { edit.deleteGateway() }
        // Deleting ends the form with the same Finished effect as saving.
        assertEquals(Finished, edit.effects.first())
        assertEquals(true, server.find("gateways", gateway.uuid)?.get("deleted"))
        // Suspends until the list no longer shows the deleted gateway.
        list.state.filterNotNull().first { it.gateways.isEmpty() }
    }
}
