package com.landalia.mobile.concretesensors

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.landalia.mobile.concretesensors.ui.shared.barcode.ScanBarcodeFragment
import com.landalia.mobile.concretesensors.ui.shared.barcode.qrFrame
import java.io.File
import java.io.OutputStream
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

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

    /** The backend stand-in. */
    val server get() = standIns.backend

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
    fun MainActivity.tapWhenShown(text: String) = assertTrue(screen.toString(), settleUntil { shows(text) }).also { tap(text) }

    /** Taps the shown view or toolbar menu item whose text is [text], then lets the app run [settleMillis]. */
    fun MainActivity.tap(text: String, settleMillis: Long = 500) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val item = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.firstOrNull { it.isVisible && it.title == text }
        if (item != null) check(toolbar.menu.performIdentifierAction(item.itemId, 0))
        else check(shownViews(window.decorView).first { it is TextView && it.text.toString() == text }.let { clickable(it).performClick() })
        settle(settleMillis)
    }

    /** Taps the shown view with [id] (a button without text, a date field, ...), then lets the app run [settleMillis]. */
    fun MainActivity.tap(id: Int, settleMillis: Long = 500) {
        shownViews(window.decorView).first { it.id == id }.performClick()
        settle(settleMillis)
    }

    /** Types [text] into the shown edit text with [id]. */
    fun MainActivity.type(id: Int, text: String) {
        shownViews(window.decorView).filterIsInstance<EditText>().first { it.id == id }.setText(text)
        settle(100)
    }

    /** The user pulls the list of [list] (the shown screen's by default) down; the sync this starts runs to its end. */
    fun MainActivity.pullToRefresh(list: Fragment = fragment) {
        val refresh = list.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle(300)
        assertTrue("the sync did not end", settleUntil { !refresh.isRefreshing })
        settle(300)
    }

    /** Shows [barcode] (a QR code) to the camera of the shown scanning screen. */
    fun MainActivity.scan(barcode: String) {
        val camera = ScanBarcodeFragment::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(fragment) as Camera
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(qrFrame(barcode, size.width, size.height))
        settle(500)
    }

    /** The gallery app hands back a [width] x [height] photo for the pick the app started. */
    fun MainActivity.pickInGallery(width: Int, height: Int) {
        val pick = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picked = File(app.cacheDir, "picked-$width.png").apply { outputStream().use { photo(width, height, it) } }
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        settle(500)
    }

    /** Writes a plain [width] x [height] photo to [out]. */
    fun photo(width: Int, height: Int, out: OutputStream) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }.compress(Bitmap.CompressFormat.PNG, 100, out)

    fun clickable(view: View): View = if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)

    fun shownViews(view: View): List<View> = if (!view.isShown) emptyList()
        else listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownViews(group.getChildAt(it)) } } ?: emptyList())
}

/** Whether the screen shows all of [texts] (the title or the text of a view). */
internal fun MainActivity.shows(vararg texts: String) = screenText(window.decorView).map { it.substringAfter(": ") }.containsAll(texts.toList())

/**
 * Lets the app run until [value] gives one, up to [timeoutMillis] (the default fits a sync; a BLE download or the
 * sample project takes up to 30 s); that value, or null if none came.
 */
internal fun <T : Any> settleUntilNotNull(timeoutMillis: Long = 20_000, value: () -> T?): T? {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < deadline) {
        value()?.let { return it }
        settle(50)
    }
    return value()
}

/** Lets the app run until [condition] holds (a sync's result on screen or at the backend), up to [timeoutMillis]; whether it does. */
internal fun settleUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) = settleUntilNotNull(timeoutMillis) { true.takeIf { condition() } } ?: false

/** The dialog shown over the screen, if one is. */
internal val shownDialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** The visible texts of the dialog, with their view types (as [screenText] gives them). */
internal val Dialog.screen get() = screenText(window!!.decorView)

/** The dialog's shown texts without their view types. */
internal val Dialog.texts get() = screen.map { it.substringAfter(": ") }

/** The alert dialog's message. */
internal val AlertDialog.message get() = findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Taps the dialog's button [which] (the positive one by default), then lets the app run [settleMillis]. */
internal fun Dialog.pressButton(which: Int = DialogInterface.BUTTON_POSITIVE, settleMillis: Long = 1000) {
    ((this as? AlertDialog)?.getButton(which) ?: (this as android.app.AlertDialog).getButton(which)).performClick()
    settle(settleMillis)
}
