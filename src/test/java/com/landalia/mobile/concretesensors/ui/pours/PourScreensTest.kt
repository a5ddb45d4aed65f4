/*
 * Tests the pour view models directly over the database, each against a project and pour inserted
 * in init. Every test builds a view model with a SavedStateHandle holding the keys it reads, then
 * collects the first matching state or effect through onMain. mixDesign builds a full MixDesign
 * row with fixed values, private to remote project "P1" when private is set. The last test
 * downloads the standard report after a sync, reads it back through the FileProvider, and checks
 * the error once the backend is closed.
 */
package com.landalia.mobile.concretesensors.ui.pours

import androidx.lifecycle.SavedStateHandle
import com.landalia.mobile.concretesensors.host.ble.ShadowRxBleClient
import com.landalia.mobile.concretesensors.localstorage.database.markPourDirty
import com.landalia.mobile.concretesensors.model.MixDesign
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorLink
import com.landalia.mobile.concretesensors.services.AppGraphTest
import com.landalia.mobile.concretesensors.ui.connectionStatus
import com.landalia.mobile.concretesensors.ui.forgetFileProviderRoots
import com.landalia.mobile.concretesensors.ui.onMain
import com.landalia.mobile.concretesensors.ui.pours.details.DownloadPourReportViewModel
import com.landalia.mobile.concretesensors.ui.pours.details.PourDetails
import com.landalia.mobile.concretesensors.ui.pours.details.PourDetailsViewModel
import com.landalia.mobile.concretesensors.ui.pours.details.PourReportType
import com.landalia.mobile.concretesensors.ui.pours.details.Report
import com.landalia.mobile.concretesensors.ui.pours.form.PourFormViewModel
import com.landalia.mobile.concretesensors.ui.pours.form.SelectMixDesignViewModel
import com.landalia.mobile.concretesensors.ui.pours.list.PoursList
import com.landalia.mobile.concretesensors.ui.pours.list.PoursListViewModel
import com.landalia.mobile.concretesensors.ui.pours.overview.PourOverview
import com.landalia.mobile.concretesensors.ui.pours.overview.PourOverviewViewModel
import com.landalia.mobile.concretesensors.ui.shared.IntentHandler
import com.landalia.mobile.concretesensors.ui.shared.view.SensorStatus
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Job 6: the pours list, form with its mix design, details, overview and the pour report. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRxBleClient::class], instrumentedPackages = ["com.polidea.rxandroidble2"])
class PourScreensTest : AppGraphTest() {
    private val project = Project(address = "Quay 1", name = "Bridge", downloaded = true)
    private val pour = Pour(name = "Deck", projectUUID = project.uuid, pourDate = Date(86_400_000))

    /**
     * Runs for each test instance, before the test body, so every test has the project and its
     * pour Deck.
     */
    init {
        insert(project, pour)
    }

    /**
     * Only the id, the name and the private flag vary between mix designs; a private one belongs
     * only to remote project "P1".
     */
    private fun mixDesign(id: String, name: String, private: Boolean = false) = MixDesign(activationEnergy = 40000.0,
        expectedStrengthPSI = 4000, isPrivate = private, name = name, privateProjectIds = if (private) listOf("P1") else listOf(),
        remoteObjectId = id, slope = 1.0, showStrengthDelayHours = 24, specifiedTemperature = 20.0, supplier = "Plant",
        ttfDatumTemperature = -10.0, title = name, updatedAt = Date(), useHyperbolicFit = false, yIntercept = 0.0)

    @Test
    fun theListSortsThePoursAndShowsSensorsOutOfDate() {
        val alpha = Pour(name = "Abutment", projectUUID = project.uuid)
        // Gone is deleted and must not be listed. The never-synced sensor S is put on Deck.
        insert(alpha, Pour(name = "Gone", projectUUID = project.uuid, deleted = true), Sensor(name = "S", pourUUID = pour.uuid))
        val viewModel = PoursListViewModel(db, SavedStateHandle(mapOf("project_uuid" to project.uuid)), app.connectionStatus(context))

        // Pours are sorted by name, Abutment before Deck. Deck, which holds sensor S, is
        // OutOfDate, while Abutment, with no sensors, is UpToDate.
        assertEquals(PoursList(listOf(PoursList.Pour("Abutment", SensorStatus.UpToDate, alpha.uuid), PoursList.Pour("Deck", SensorStatus.OutOfDate, pour.uuid))),
            onMain { viewModel.state.first { it.pours.size == 2 } })
    }

    @Test
    fun theFormAddsAndEditsAPourWithItsMixDesign() {
        insert(mixDesign("M1", "C30"))
        // Without a pourUUID the form is in add mode, and every initial value is empty or null.
        val add = PourFormViewModel(db, SavedStateHandle(mapOf("projectUUID" to project.uuid)), app.syncEngine)
        assertEquals(PourFormViewModel.Effect.InitialValues(null, null, "", null), onMain { add.effects.first() })
        add.save("M1", "Slab", Date(0))
        assertEquals(PourFormViewModel.Effect.Finished, onMain { add.effects.first() })
        // The added pour is the only dirty pour, and the save also marks its project dirty.
        val added = onMain { db.pours().findAllDirty() }.single()
        assertEquals(Triple("Slab", "M1", Date(0)), Triple(added.name, added.mixDesignRemoteObjectId, added.pourDate))
        assertTrue(onMain { db.projects().findByUUID(project.uuid)!!.dirty })

        // With a pourUUID the form loads that pour, and it looks up the mix design name C30 from
        // the stored id M1.
        val edit = PourFormViewModel(db, SavedStateHandle(mapOf("projectUUID" to project.uuid, "pourUUID" to added.uuid)), app.syncEngine)
        assertEquals(PourFormViewModel.Effect.InitialValues("M1", "C30", "Slab", Date(0)), onMain { edit.effects.first() })
        // Passing null as the mix design id clears it from the pour.
        edit.save(null, "Slab 2", Date(1000))
        onMain { edit.effects.first() }
        assertEquals(Triple("Slab 2", null, Date(1000)), onMain { db.pours().findByUUID(added.uuid)!! }.let { Triple(it.name, it.mixDesignRemoteObjectId, it.pourDate) })
    }

    @Test
    fun mixDesignsIncludeTheProjectsOwnAndAreSearchedByName() {
        // A copy with remote id "P1" matches the private list of M3 but not that of M4.
        val withRemoteId = project.copy(uuid = "P-LOCAL", remoteObjectId = "P1")
        insert(withRemoteId, mixDesign("M1", "C30 standard"), mixDesign("M2", "C40 fast"), mixDesign("M3", "Site mix c30", private = true),
            mixDesign("M4", "Other site", private = true).copy(privateProjectIds = listOf("P2")))
        val viewModel = SelectMixDesignViewModel(db, SavedStateHandle(mapOf("projectUUID" to withRemoteId.uuid)))
        fun loaded(search: String) = onMain {
            viewModel.state.first { it is SelectMixDesignViewModel.State.Loaded && it.searchText == search } as SelectMixDesignViewModel.State.Loaded
        }.mixDesigns.map { it.remoteObjectId }.sorted()

        // M1 and M2 are public and M3 is private to this project; M4, private to P2, is left out.
        assertEquals(listOf("M1", "M2", "M3"), loaded(""))
        viewModel.search("c30")
        // Search ignores case: "c30" matches "C30 standard" and "Site mix c30". Waiting for the
        // matching searchText skips the state from before the search.
        assertEquals(listOf("M1", "M3"), loaded("c30"))
    }

    @Test
    fun detailsShowSensorsAndLinksAndDeletingRemovesThePourWithItsSensors() {
        val sensor = Sensor(name = "S1", pourUUID = pour.uuid)
        val other = Sensor(name = "S2", pourUUID = pour.uuid)
        // The link between the two sensors is what sets hasSensorLinks.
        insert(sensor, other, SensorLink(sensorUUID = sensor.uuid, linkedSensorUUID = other.uuid))
        val viewModel = PourDetailsViewModel(db, SavedStateHandle(mapOf("pourUUID" to pour.uuid)), app.syncEngine)
        assertEquals(PourDetails(hasSensorLinks = true, hasSensors = true, pourName = "Deck", projectUUID = project.uuid),
            onMain { viewModel.state.first { it != null } })

        viewModel.deletePour()
        assertEquals(PourDetailsViewModel.Effect.Finished, onMain { viewModel.effects.first() })
        // The row is kept, marked deleted and dirty for sync, while the visible queries below
        // return nothing for the pour, its sensors or its links.
        val deleted = onMain { db.pours().findByUUID(pour.uuid)!! }
        assertTrue(deleted.deleted && deleted.dirty)
        assertEquals(emptyList<Pour>(), onMain { db.pours().streamAllVisibleByProjectUUID(project.uuid).first() })
        assertEquals(emptyList<Sensor>(), onMain { db.sensors().findAllVisibleByPourUUID(pour.uuid) })
        assertEquals(0, onMain { db.sensorLinks().streamVisibleCountForPour(pour.uuid).first() })
    }

    @Test
    fun theOverviewShowsTheProjectPourAndMixDesign() {
        insert(mixDesign("M1", "C30"))
        // Assigning the mix design to the stored pour lets the overview resolve its name.
        onMain { db.pours().update(pour.copy(mixDesignRemoteObjectId = "M1")) }
        val viewModel = PourOverviewViewModel(db, SavedStateHandle(mapOf("pour_uuid" to pour.uuid)))

        assertEquals(PourOverview(address = "Quay 1", hasSensorLinks = false, mixDesignId = "M1", mixDesignName = "C30", name = "Deck", pourDate = Date(86_400_000)),
            onMain { viewModel.getState().first { it != null } })
    }

    @Test
    fun theReportIsDownloadedFromTheBackendAndSharedThroughTheFileProvider() {
        // Builds a new view model on each call and returns its first effect.
        fun report(pourUUID: String) = onMain {
            DownloadPourReportViewModel(app.backend, db, app.fileSystem,
                SavedStateHandle(mapOf("pour_uuid" to pourUUID, "report_type" to PourReportType.Standard))).effects.first()
        }
        // Before any sync the backend has no such pour, so no report is found.
        assertEquals(Report.ReportNotFoundError, report(pour.uuid))

        onMain {
            db.markPourDirty(pour.uuid)
            app.logIn()
            // Marking the pour dirty and logging in lets this sync push it, after which the report
            // can be found.
            app.syncEngine.syncRecentChanges()
        }
        val file = (report(pour.uuid) as Report.Success).file
        assertEquals("Deck-standard-report.pdf", file.name)
        // The file must start with the PDF header and name the pour.
        assertTrue(file.readText().let { it.startsWith("%PDF") && "Pour: Deck" in it })
        forgetFileProviderRoots()
        val uri = IntentHandler(context).getUriForFile(file)
        // Dropping the last two path segments leaves only the scheme and the provider authority.
        assertEquals("content://com.landalia.mobile.concretesensors.file_provider", uri.toString().substringBeforeLast('/').substringBeforeLast('/'))
        Robolectric.buildContentProvider(androidx.core.content.FileProvider::class.java).create() // this test's, not an earlier app's
        // Reading through the content resolver must give back the file's exact bytes.
        assertEquals(file.readBytes().toList(), context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.toList())

        // With the backend closed, the same request ends in DownloadError instead of not found.
        app.standIns.close()
        assertEquals(Report.DownloadError, report(pour.uuid))
    }
}
