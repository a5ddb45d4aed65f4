package com.landalia.mobile.concretesensors

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.landalia.mobile.concretesensors.StartApp.Companion.launch
import com.landalia.mobile.concretesensors.StartApp.Companion.screenText
import com.landalia.mobile.concretesensors.StartApp.Companion.settle
import com.landalia.mobile.concretesensors.app.ConcreteSensorsApp
import com.landalia.mobile.concretesensors.host.ShadowPdfRenderer
import com.landalia.mobile.concretesensors.host.ble.ShadowRxBleClient
import com.landalia.mobile.concretesensors.services.logInAtSignIn
import com.landalia.mobile.concretesensors.standins.StandIns
import com.landalia.mobile.concretesensors.ui.MainActivity
import com.landalia.mobile.concretesensors.ui.onMain
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The jobs' tests: the app started as the start command starts it (StartApp), against the stand-ins of stubs/. */
@RunWith(AppRunner::class)
@Config(application = ConcreteSensorsApp::class,
    shadows = [ShadowRxBleClient::class, ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class],
    instrumentedPackages = ["com.polidea.rxandroidble2"])
abstract class AppTest {
    companion object {
        lateinit var standIns: StandIns
        @BeforeClass @JvmStatic fun startStandIns() { standIns = StandIns.start() } // before the app is created
        @AfterClass @JvmStatic fun stopStandIns() = standIns.close()
    }

    val app get() = RuntimeEnvironment.getApplication() as ConcreteSensorsApp

    /** A user who has logged in before: the first launch logs in at the sign-in stand-in, the second shows the projects. */
    fun launchLoggedIn(): MainActivity {
        val first = launch() as MainActivity
        onMain { first.authenticationService.logInAtSignIn() }
        first.finish()
        return launch() as MainActivity
    }

    val MainActivity.nav get() = findNavController(R.id.nav_host_fragment)

    val MainActivity.fragment: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.first()

    val MainActivity.screen get() = screenText(window.decorView)

    /** The shown texts without their view types. */
    val MainActivity.texts get() = screen.map { it.substringAfter(": ") }

    /** Waits until the screen shows [text], fails with the screen if it doesn't, then taps it. */
    fun MainActivity.tapWhenShown(text: String) = assertTrue(screen.toString(), awaitShown(text)).also { tap(text) }

    /** Taps the shown view or toolbar menu item whose text is [text], then lets the app run [settleMillis]. */
    fun MainActivity.tap(text: String, settleMillis: Long = 500) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val item = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.firstOrNull { it.isVisible && it.title == text }
        if (item != null) check(toolbar.menu.performIdentifierAction(item.itemId, 0))
        else check(views(window.decorView).first { it is TextView && it.text.toString() == text }.let { clickable(it).performClick() })
        settle(settleMillis)
    }

    /** Types [text] into the shown edit text with [id]. */
    fun MainActivity.type(id: Int, text: String) {
        views(window.decorView).filterIsInstance<EditText>().first { it.id == id }.setText(text)
        settle(100)
    }

    private fun clickable(view: View): View = if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)

    private fun views(view: View): List<View> = if (!view.isShown) emptyList()
        else listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}

/** Whether the screen shows all of [texts] (the title or the text of a view). */
internal fun MainActivity.shows(vararg texts: String) = screenText(window.decorView).map { it.substringAfter(": ") }.containsAll(texts.toList())

/** Lets the app run until the screen shows [text] (up to 10 s); whether it does. */
internal fun MainActivity.awaitShown(text: String): Boolean {
    val deadline = System.currentTimeMillis() + 10_000
    while (!shows(text) && System.currentTimeMillis() < deadline) settle(50)
    return shows(text)
}
