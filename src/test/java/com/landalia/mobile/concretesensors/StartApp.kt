package com.landalia.mobile.concretesensors

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.landalia.mobile.concretesensors.app.ConcreteSensorsApp
import com.landalia.mobile.concretesensors.host.ble.ShadowRxBleClient
import com.landalia.mobile.concretesensors.standins.StandIns
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.junit.runners.model.FrameworkMethod
import java.lang.reflect.Method

/**
 * Robolectric as the Android host, with the part of an app's start it leaves out by default: Android creates the
 * manifest's content providers before Application.onCreate (FirebaseInitProvider, androidx.startup's
 * InitializationProvider for ProcessLifecycleOwner, FileProvider), and the process's handler of uncaught exceptions,
 * which Crashlytics hands them on to (without one it calls System.exit): here the crash fails the run.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/**
 * The start command (README "Start"): the host's part only. Starts the stand-ins (backend, sign-in, BLE sensors),
 * lets Robolectric boot the manifest's Application and launch its launcher activity, prints the visible screen's
 * text and writes target/start-screen.png.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConcreteSensorsApp::class, qualifiers = "w360dp-h640dp-xhdpi",
    shadows = [ShadowRxBleClient::class], instrumentedPackages = ["com.polidea.rxandroidble2"])
class StartApp {
    companion object {
        private lateinit var standIns: StandIns
        @BeforeClass @JvmStatic fun startStandIns() { standIns = StandIns.start() } // before the app is created
        @AfterClass @JvmStatic fun stopStandIns() = standIns.close()

        /** The launcher activity of the manifest, started as the home screen starts it; the main looper turned [settleMillis]. */
        fun launch(settleMillis: Long = 2000): Activity {
            val context = RuntimeEnvironment.getApplication()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            settle(settleMillis)
            return activity
        }

        fun settle(millis: Long) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
        }

        /** The visible texts of the view tree: toolbar title and menu, text views and buttons, in drawing order. */
        fun screenText(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is Toolbar -> listOfNotNull(view.title?.let { "title: $it" }) +
                (0 until view.menu.size()).map { view.menu.getItem(it) }.filter { it.isVisible }.map { "menu: ${it.title}" } +
                (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }.filter { !it.endsWith(": ${view.title}") }
            view is TextView -> if (view.text.isNullOrBlank()) emptyList() else listOf("${view.javaClass.simpleName}: ${view.text}")
            view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test
    fun start() {
        val activity = launch()
        println("== ${activity.javaClass.name} (stand-ins at ${standIns.url})")
        screenText(activity.window.decorView).forEach(::println)
        File("target/start-screen.png").also { screenshot(activity, it) }.let { println("== screenshot: $it") }
    }
}
