/*
 * Builds NV21 camera frames that show a QR code, and checks that frames passed to the camera's
 * preview callback reach ScanBarcodeFragment's decoding. The recording subclass pauses scanning on
 * every code it gets. As a result, a code seen again is not reported until resumeScanning is
 * called. The test wires the fragment by hand and reaches its private camera by reflection, so it
 * can push frames through the shadow camera.
 */
package com.landalia.mobile.concretesensors.ui.shared.barcode

import android.Manifest
import android.hardware.Camera
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.landalia.mobile.concretesensors.di.UiModule_ProvideBarcodeScanningProcessorFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An NV21 frame (luminance plane, then neutral chroma) showing [text] as a QR code. */
fun qrFrame(text: String?, width: Int, height: Int): ByteArray {
    // Frame size is width times height bytes of luminance plus half that of chroma. Luminance
    // bytes are -1, which is 255 unsigned, the brightest value, and the chroma bytes are neutral.
    val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) -1 else -128 }
    // The code is drawn as a height by height square, so width must be at least height. With null
    // text the blank frame is returned.
    val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, height, height) } ?: return frame
    for (y in 0 until height) for (x in 0 until height) {
        // Each set module becomes a dark pixel, shifted right so the square is centred. For
        // example, a 640 by 480 frame puts the square from column 80.
        if (matrix[x, y]) frame[y * width + x + (width - height) / 2] = 16
    }
    return frame
}

/** Camera frames reach the scanning base through the camera's preview callback and are decoded while scanning. */
@RunWith(RobolectricTestRunner::class)
class ScanBarcodeFragmentTest {
    class RecordingScanFragment : ScanBarcodeFragment() {
        val scanned = mutableListOf<String>()
        override fun instructionsText() = "Scan"
        override fun barcodeScanned(barcode: String) {
            // Pausing on each scan is what keeps a repeated frame from being reported twice.
            pauseScanning()
            scanned += barcode
        }
    }

    @Test
    fun aBarcodeInAFrameIsReportedOnceUntilScanningResumes() {
        // Camera permission is granted first so the fragment can open the camera once added.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val fragment = RecordingScanFragment()
        // No injection graph runs here, so the scanning processor is injected by hand before the
        // fragment is attached.
        ScanBarcodeFragment_MembersInjector.injectBarcodeScanningProcessor(fragment,
            UiModule_ProvideBarcodeScanningProcessorFactory.provideBarcodeScanningProcessor())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The private camera field is read by reflection to reach its shadow and its preview size.
        val camera = ScanBarcodeFragment::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(fragment) as Camera
        val size = camera.parameters.previewSize
        val preview = shadowOf(camera)
        // A blank frame holds no code and must report nothing.
        preview.invokePreviewCallback(qrFrame(null, size.width, size.height))
        preview.invokePreviewCallback(qrFrame("GW-AA:BB:CC:DD:EE:FF", size.width, size.height))
        // The same code again is ignored while scanning is paused.
        preview.invokePreviewCallback(qrFrame("GW-AA:BB:CC:DD:EE:FF", size.width, size.height))
        assertEquals(listOf("GW-AA:BB:CC:DD:EE:FF"), fragment.scanned)

        fragment.resumeScanning()
        // After resuming, a new code is reported and added after the first.
        preview.invokePreviewCallback(qrFrame("SENSOR-1", size.width, size.height))
        assertEquals(listOf("GW-AA:BB:CC:DD:EE:FF", "SENSOR-1"), fragment.scanned)
    }
}
