/*
 * Boots MainActivity under Robolectric twice, once as a first run and once logged in, and checks
 * what startup leaves behind. The first test follows startup into WorkManager, the file log and
 * the Crashlytics session files. The second walks every navigation destination with one shared
 * argument bundle, then turns a push message into a notification whose intent opens the alerts
 * list. Both tests use AppTest's app, launch and settle, and settle between steps so that posted
 * work and navigation finish before the assertions.
 */
package com.landalia.mobile.concretesensors

import android.app.NotificationManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.landalia.mobile.concretesensors.StartApp.Companion.launch
import com.landalia.mobile.concretesensors.StartApp.Companion.settle
import com.landalia.mobile.concretesensors.app.ConcreteSensorsApp
import com.landalia.mobile.concretesensors.app.ConcreteSensorsFirebaseMessagingService
import com.landalia.mobile.concretesensors.app.SyncWorker
import com.landalia.mobile.concretesensors.model.Drawing
import com.landalia.mobile.concretesensors.model.Gateway
import com.landalia.mobile.concretesensors.model.Pour
import com.landalia.mobile.concretesensors.model.Project
import com.landalia.mobile.concretesensors.model.Sensor
import com.landalia.mobile.concretesensors.model.SensorLink
import com.landalia.mobile.concretesensors.ui.MainActivity
import com.landalia.mobile.concretesensors.ui.gateways.GatewayFormFragment
import com.landalia.mobile.concretesensors.ui.onMain
import com.landalia.mobile.concretesensors.ui.sensors.form.DrawingLocation
import com.landalia.mobile.concretesensors.ui.sensors.form.SensorFormFragment
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** Job 1 and the start of jobs 12, 14, 15, 17: the app as its manifest starts it, against the stand-ins. */
class StartTest : AppTest() {
    @Test
    fun firstRunStartsAtLocaleSelectionSchedulesSyncAndLogs() {
        // On a first run the app must open at locale selection, with the bottom navigation hidden.
        val activity = launch() as MainActivity
        assertEquals(R.id.selectLocaleFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_nav).visibility)

        val workManager = WorkManager.getInstance(app)
        // Exactly one work info under the unique name SyncRequest shows that startup enqueued the
        // sync.
        assertEquals(1, workManager.getWorkInfosForUniqueWork("SyncRequest").get().size)
        val factory = app.workManagerConfiguration.workerFactory // what WorkManager builds SyncRequest's worker with
        // Hand-built parameters let the test run the worker directly. The progress and foreground
        // updaters throw, so a worker that reports progress or moves itself to the foreground
        // fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // Building through the app's factory gives the worker the same dependencies WorkManager
        // would give it. The cast fails if the factory returns another class.
        val worker = factory.createWorkerWithDefaultFallback(app, SyncWorker::class.java.name, params) as SyncWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() }) // an uninjected SyncWorker throws

        // The navigation to the first destination must already be written to log.txt.0 in
        // filesDir.
        assertTrue(File(app.filesDir, "log.txt.0").readText().contains("Destination changed"))
        // Job 17's crash reporting: the planted CrashlyticsReportingTree hands info and worse, and throwables as
        // non-fatal reports, to the Crashlytics SDK, which keeps them in its session files; debug lines stay out.
        Timber.d("a debug line")
        // A warning with a throwable goes through as a non-fatal report, and its message is the
        // marker the polling below waits for.
        Timber.w(IllegalStateException("camera not available"), "Scanning")
        // The SDK may write later, so settleUntilNotNull retries until the session text holds the
        // marker. Decoding as ISO-8859-1 maps each byte to one character, so binary session files
        // always decode and their ASCII text stays searchable.
        val crashlyticsSession = settleUntilNotNull {
            File(app.filesDir, ".crashlytics.v3").walk().filter { it.isFile }.joinToString { it.readBytes().toString(Charsets.ISO_8859_1) }
                .takeIf { "camera not available" in it }
        }
        // The info-level navigation line must reach the session too, while the debug line must
        // not.
        assertTrue(crashlyticsSession != null && "Destination changed" in crashlyticsSession && "a debug line" !in crashlyticsSession)
    }

    @Test
    fun loggedInRunShowsProjectsOpensEveryDestinationAndFollowsAPushToAlerts() {
        val activity = launchLoggedIn()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // A logged-in start lands on the project list, with the bottom navigation shown and
        // exactly these three tabs in this order.
        assertEquals(R.id.projectsListFragment, nav.currentDestination?.id)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertEquals(View.VISIBLE, bottomNav.visibility)
        assertEquals(listOf("Projects", "Alerts", "Settings"), (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it).title.toString() })

        // One row of each model type, linked by UUID, gives every destination a real record to
        // load.
        val project = Project(address = "Quay 1", name = "Tower", downloaded = true)
        val pour = Pour(name = "Deck", projectUUID = project.uuid)
        val sensor = Sensor(name = "S1", pourUUID = pour.uuid)
        val other = Sensor(name = "S2", pourUUID = pour.uuid)
        val link = SensorLink(sensorUUID = sensor.uuid, linkedSensorUUID = other.uuid)
        val drawing = Drawing(height = 10, imageUrl = "plan.png", name = "Plan", pourUUID = pour.uuid, width = 10)
        val gateway = Gateway(macAddress = "AA:BB", name = "G", projectUUID = project.uuid)
        // Rows go in parent first: the project, the pour and the sensors, then the link, drawing
        // and gateway that point at them.
        onMain {
            val db = app.database
            db.projects().insert(project); db.pours().insert(pour); db.sensors().insert(sensor); db.sensors().insert(other)
            db.sensorLinks().insert(link); db.drawings().insert(drawing); db.gateways().insert(gateway)
        }
        // A minimal one-page PDF in the cache directory gives the report destination an existing
        // file at the path argument.
        val report = File(app.cacheDir, "report.pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Page /MediaBox [0 0 200 200] >> endobj\n%%EOF\n") }
        // One bundle carries every argument that any destination may read, so the same bundle
        // works for each destination. selectedMixDesignId is passed as null.
        val values = mapOf("projectUUID" to project.uuid, "pourUUID" to pour.uuid, "sensorUUID" to sensor.uuid,
            "drawingUUID" to drawing.uuid, "sensorLinkUUID" to link.uuid, "countryCode" to "US", "path" to report.path,
            "imageUrl" to "plan.png", "htmlFile" to "legal-info.html", "title" to R.string.title_settings,
            "selectedSensorUUIDs" to arrayOf<String>(), "selectedMixDesignId" to null, "selectedPourUUID" to pour.uuid,
            "drawingLocation" to DrawingLocation(10.0, "plan.png", 1.0, 1.0, 10.0))
        val opened = mutableListOf<Int>()
        // The listener records the destinations actually reached, so the check below counts
        // arrivals, not navigate calls.
        nav.addOnDestinationChangedListener { _, destination, _ -> opened += destination.id }
        for (destination in nav.graph) {
            // Only the gateway form gets a NewGateway form type, for a new MAC in the project.
            // Every other destination gets ExistingSensor for the stored sensor.
            val formType = if (destination.id == R.id.gatewayFormFragment) GatewayFormFragment.FormType.NewGateway("CC:DD", project.uuid)
                else SensorFormFragment.FormType.ExistingSensor(sensor.uuid)
            nav.navigate(destination.id, bundleOf(*values.toList().toTypedArray(), "formType" to formType))
            // Settling for 300 ms lets each fragment start before the next navigation.
            settle(300)
        }
        // Comparing sets ignores order and repeats. Every graph destination must have been opened,
        // and nothing outside the graph.
        assertEquals(nav.graph.map { it.id }.toSet(), opened.toSet())

        val service = Robolectric.buildService(ConcreteSensorsFirebaseMessagingService::class.java).create().get()
        // The message carries a title and body for the notification, plus alert data naming a
        // MinTemperature alert.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Deck", "gcm.n.body" to "Too cold", "alert" to "true", "alertType" to "MinTemperature")))
        // single() fails unless the message produced exactly one notification.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Starting an activity from the notification's saved content intent replays what tapping
        // it does. After settling, that activity must show the alerts list.
        val fromPush = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        settle(500)
        assertEquals(R.id.alertsListFragment, fromPush.findNavController(R.id.nav_host_fragment).currentDestination?.id)

        onMain { activity.authenticationService.logOut() } // the logged-in startup tasks end
    }
}
