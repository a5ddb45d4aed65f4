/*
 * Tests the projects view models one by one, without screens. Each is built from AppGraphTest's
 * database, sync engine and backend, and its first state or effect is read inside onMain. Setup
 * rows go in through `insert`, and results are checked in the emitted value or by reading the
 * project back. A project counts as uploaded only after `app.logIn` and `syncRecentChanges` have
 * run. Closing `app.standIns` makes later backend calls fail, which drives the error branches of
 * joining and leaving.
 */
package com.landalia.mobile.concretesensors.ui.projects

import androidx.lifecycle.SavedStateHandle
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ble.DataCollectionCreator
import com.landalia.mobile.concretesensors.host.ble.ShadowRxBleClient
import com.landalia.mobile.concretesensors.model.DataCollection
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.sample.Sample
import com.landalia.mobile.concretesensors.services.AppGraphTest
import com.landalia.mobile.concretesensors.ui.connectionStatus
import com.landalia.mobile.concretesensors.ui.onMain
import com.landalia.mobile.concretesensors.ui.projects.details.InviteCollaboratorViewModel
import com.landalia.mobile.concretesensors.ui.projects.details.LeaveProjectViewModel
import com.landalia.mobile.concretesensors.ui.projects.details.ProjectDetails
import com.landalia.mobile.concretesensors.ui.projects.details.ProjectDetailsViewModel
import com.landalia.mobile.concretesensors.ui.projects.form.ProjectFormViewModel
import com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectResult
import com.landalia.mobile.concretesensors.ui.projects.join.JoinProjectViewModel
import com.landalia.mobile.concretesensors.ui.projects.list.GenerateSampleProjectViewModel
import com.landalia.mobile.concretesensors.ui.projects.list.ProjectsList
import com.landalia.mobile.concretesensors.ui.projects.list.ProjectsListViewModel
import com.landalia.mobile.concretesensors.ui.shared.AssetGateway
import com.landalia.mobile.concretesensors.ui.shared.view.SensorStatus
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Jobs 4 and 5: the projects list, form, details, sample project, invitations, joining and leaving. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRxBleClient::class], instrumentedPackages = ["com.polidea.rxandroidble2"])
class ProjectScreensTest : AppGraphTest() {
    /**
     * Returns null when no project has this uuid. The leave test relies on that to prove removal.
     */
    private fun project(uuid: String) = onMain { db.projects().findByUUID(uuid) }

    /** A project the user made here, uploaded by a sync. */
    private fun uploadedProject(name: String): Project {
        // `dirty = true` marks the project as a local change for the next sync to upload. It is
        // then read back so that fields set by the sync, such as `remoteObjectId`, are present.
        val project = Project(address = "Quay 1", name = name, dirty = true)
        insert(project)
        onMain { app.logIn(); app.syncEngine.syncRecentChanges() }
        return project(project.uuid)!!
    }

    /**
     * Checks how the list model groups projects. Completed projects go to the archived list and
     * the others to the active list. A project with a sensor is OutOfDate and one without is
     * UpToDate. The project built without `downloaded = true` appears in neither list.
     */
    @Test
    fun theListSplitsActiveAndArchivedProjectsAndShowsTheirSensorStatus() {
        val bravo = Project(address = "", name = "Bravo", downloaded = true)
        val alpha = Project(address = "", name = "Alpha", downloaded = true)
        val done = Project(address = "", name = "Charlie", downloaded = true, completed = true)
        val pour = Pour(name = "Deck", projectUUID = bravo.uuid)
        insert(bravo, alpha, done, Project(address = "", name = "Partly downloaded"), pour, Sensor(name = "S", pourUUID = pour.uuid))

        // The state starts as null, so this waits for the first built list.
        val state = onMain { ProjectsListViewModel(db, app.connectionStatus(context)).state.first { it != null } }

        // Alpha comes before Bravo even though Bravo was inserted first.
        assertEquals(ProjectsList(
            listOf(ProjectsList.Project(false, "Alpha", SensorStatus.UpToDate, alpha.uuid),
                ProjectsList.Project(false, "Bravo", SensorStatus.OutOfDate, bravo.uuid)),
            listOf(ProjectsList.Project(true, "Charlie", SensorStatus.Archived, done.uuid)),
        ), state)
    }

    @Test
    fun theFormAddsAndEditsAProjectForTheNextSync() {
        // With no projectUUID in the saved state, the form adds a project and starts with empty
        // values.
        val add = ProjectFormViewModel(db, SavedStateHandle(), app.syncEngine)
        assertEquals(ProjectFormViewModel.Effect.InitialValues("", ""), onMain { add.effects.first() })
        // The arguments are address then name: "Main St" becomes the address and "Tower" the name,
        // as the next check shows.
        add.save("Main St", "Tower")
        assertEquals(ProjectFormViewModel.Effect.Finished, onMain { add.effects.first() })
        // The only dirty project is the new one, waiting for the next sync.
        val added = onMain { db.projects().findAllDirty() }.single()
        assertEquals("Tower" to "Main St", added.name to added.address)

        // Passing projectUUID switches the form to editing. Its initial values are the stored
        // address and name, in that order.
        val edit = ProjectFormViewModel(db, SavedStateHandle(mapOf("projectUUID" to added.uuid)), app.syncEngine)
        assertEquals(ProjectFormViewModel.Effect.InitialValues("Main St", "Tower"), onMain { edit.effects.first() })
        edit.save("Quay 2", "Tower B")
        // Takes the next effect so that the save has finished before the row is read back.
        onMain { edit.effects.first() }
        val edited = project(added.uuid)!!
        assertEquals(Triple("Tower B", "Quay 2", true), Triple(edited.name, edited.address, edited.dirty))
    }

    @Test
    fun detailsShowTheProjectAndMarkItCompleted() {
        val project = Project(address = "", name = "Tower", downloaded = true)
        val pour = Pour(name = "Deck", projectUUID = project.uuid)
        insert(project, pour, Sensor(name = "S", pourUUID = pour.uuid, currentTemperatureDataUrl = "S-temp.bin"))
        val viewModel = ProjectDetailsViewModel(db, SavedStateHandle(mapOf("projectUUID" to project.uuid)), app.syncEngine)

        // `hasSensorData` is true because a sensor in one of the project's pours has a temperature
        // data file.
        assertEquals(ProjectDetails(hasSensorData = true, isCompleted = false, name = "Tower"), onMain { viewModel.state.first { it != null } })
        viewModel.toggleCompleted()
        assertEquals(ProjectDetailsViewModel.Effect.Finished, onMain { viewModel.effects.first() })
        // Toggling a project that is not completed marks it completed and dirty, so the next sync
        // sends the change.
        assertTrue(project(project.uuid)!!.let { it.completed && it.dirty })
    }

    @Test
    fun anInvitationCodeJoinsTheProjectOnAnotherDevice() {
        // Gets an invitation code from the backend for an uploaded project. These view models read
        // snake_case keys such as project_uuid, unlike the form's projectUUID.
        val project = uploadedProject("Tower")
        val invitation = onMain {
            InviteCollaboratorViewModel(app.backend, db, SavedStateHandle(mapOf("project_uuid" to project.uuid))).effects.first()
        } as InviteCollaboratorViewModel.Effect.Success
        assertEquals("Tower", invitation.projectName)

        fun join(code: String) = onMain {
            JoinProjectViewModel(app.backend, db, SavedStateHandle(mapOf("invitation_uuid" to code)), app.syncEngine).effects.first()
        }
        // The project still exists on this device, so joining reports AlreadyJoinedProject.
        // Deleting the local row lets the same code join.
        assertEquals(JoinProjectResult.AlreadyJoinedProject, join(invitation.code))
        onMain { db.projects().delete(project.uuid) }
        assertEquals(JoinProjectResult.Success, join(invitation.code))
        // `takeIf` gives null unless the joined copy is marked downloaded, so this check needs
        // both the downloaded flag and the same remote id.
        assertEquals(project.remoteObjectId, project(project.uuid)?.takeIf { it.downloaded }?.remoteObjectId)
        assertEquals(JoinProjectResult.InvalidInvitation, join("NO-SUCH-INVITATION"))

        app.standIns.close()
        // With the backend closed, joining with a valid code reports NetworkError.
        assertEquals(JoinProjectResult.NetworkError, join(invitation.code))
    }

    @Test
    fun leavingRemovesTheProjectHereAndFromTheUsersProjects() {
        val project = uploadedProject("Tower")
        fun leave(uuid: String) = onMain {
            LeaveProjectViewModel(app.backend, db, SavedStateHandle(mapOf("project_uuid" to uuid))).effects.first()
        }
        assertEquals(LeaveProjectViewModel.Effect.Success, leave(project.uuid))
        onMain { app.syncEngine.syncRecentChanges() }
        // After leaving and syncing, the project is gone from this device.
        assertNull(project(project.uuid))

        val other = uploadedProject("Bridge")
        app.standIns.close()
        // When the backend cannot be reached, leaving reports Error and the project stays stored.
        assertEquals(LeaveProjectViewModel.Effect.Error, leave(other.uuid))
        assertNotNull(project(other.uuid))
    }

    @Test
    fun theSampleProjectIsBuiltWithItsDataAndShown() {
        // The packaged "Sample Data" assets: two readings per data file, a few bytes per drawing.
        val assets = object : AssetGateway {
            override suspend fun listAssets(path: String) = emptyList<String>()
            override suspend fun readAsset(filename: String) =
                if (filename.endsWith(".bin")) byteArrayOf(0x08, 0x66, 0x08, 0xCA.toByte()) else byteArrayOf(1, 2, 3)
        }
        val viewModel = GenerateSampleProjectViewModel(context, assets, DataCollectionCreator(db), db, app.fileSystem, app.syncEngine)
        // The first effect arrives only once the whole sample project has been built.
        assertEquals(GenerateSampleProjectViewModel.Effect.Finished, onMain { viewModel.effects.first() })

        val project = onMain { db.projects().findAll() }.single()
        assertEquals(context.getString(R.string.sample_project_name) to "123 Main St", project.name to project.address)
        val pours = onMain { db.pours().streamAllVisibleByProjectUUID(project.uuid).first() }
        assertEquals(5, pours.size)
        // Every sample pour is dated before the moment the check runs.
        assertTrue(pours.all { it.pourDate!! < Date() })
        val sensors = onMain { db.sensors().findAll() }.toList()
        assertEquals(10, onMain { db.sensors().streamVisibleSampleSensorsCount().first() })
        val drawings = onMain { db.drawings().findAll() }.toList()
        // All four drawings record the same 530 by 1080 size.
        assertEquals(List(4) { 530 to 1080 }, drawings.map { it.width to it.height })
        assertTrue(drawings.all { app.fileSystem.drawingStorage().let { s -> onMain { s.readDrawingData(it.uuid) } }.size == 3 })
        // The drawings that sensors sit on are exactly the stored drawings: every drawing holds a
        // sensor, and no sensor points at an unknown drawing.
        assertEquals(sensors.filter { it.drawingUUID != null }.map { it.drawingUUID }.toSet(), drawings.map { it.uuid }.toSet())
        val links = onMain { db.sensorLinks().findAll() }
        // The linked sensors are named by position: the first word of each linked sensor's name is
        // only Center or Surface.
        assertEquals(setOf("Center", "Surface"), links.flatMap { listOf(it.sensorUUID, it.linkedSensorUUID) }
            .map { uuid -> sensors.first { it.uuid == uuid }.name.substringBefore(' ') }.toSet())

        // Each sensor's readings go into RH and temperature collections, timed from its first recording.
        val collections = onMain { db.dataCollections().findAll() }
        // 20 is 10 sensors times one RH and one temperature collection each.
        assertEquals(20, collections.size)
        val sensor = sensors.first { it.name == "1" }
        val temperatures = Sample.fromJson(collections.single { it.sensorUUID == sensor.uuid && it.type == DataCollection.Type.TEMPERATURE }.samplesJson)
        // The four-byte data file yields two readings, numbered 1 and 2.
        assertEquals(listOf(1L, 2L), temperatures.map { it.sequenceNumber })
        assertEquals(listOf(21.5, 22.5), temperatures.map { it.value })
        assertEquals(sensor.initialTemperatureRecordedAt, temperatures.first().recordedAt)
    }
}
