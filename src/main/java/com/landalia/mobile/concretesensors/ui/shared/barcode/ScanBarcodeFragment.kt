/*
 * Runs the camera behind the barcode screens. The camera is opened on resume, or when the
 * permission is granted, and released on pause. The preview starts once both the camera and the
 * surface exist, whichever appears last. Each frame is decoded with the preview size read at open.
 */
package com.landalia.mobile.concretesensors.ui.shared.barcode

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject
import timber.log.Timber

/**
 * Base of the barcode scanning screens: the camera preview with the subclass's instructions over
 * it. Each preview frame goes to the barcode processor while scanning, and the first barcode read
 * is handed to barcodeScanned(). Subclasses pause scanning while they handle a barcode and resume
 * it when the screen should read the next one.
 */
@Suppress("DEPRECATION")
abstract class ScanBarcodeFragment : Fragment(), SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Set by the members injector before the fragment is used; onPreviewFrame reads it for every
     * frame.
     */
    @Inject
    lateinit var barcodeScanningProcessor: BarcodeScanningProcessor

    /**
     * Non-null only between a successful startCamera() and stopCamera().
     */
    private var camera: Camera? = null
    /**
     * Read when the camera opens and never cleared; frames are decoded as width x height of this
     * size.
     */
    private var previewSize: Camera.Size? = null
    /**
     * Non-null while the surface exists, so startCamera() can start the preview at once if the
     * surface came first.
     */
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Kept by the fragment, not the view, so a pause holds across view recreation until
     * resumeScanning().
     */
    private var isScanning = true

    /**
     * Registered while the fragment is constructed, as the result API requires; on grant it starts
     * the camera, and the guard in startCamera() ignores the second start from onResume.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startCamera()
        }

    abstract fun instructionsText(): CharSequence

    abstract fun barcodeScanned(barcode: String)

    /**
     * Frames keep arriving; onPreviewFrame drops them while this is false.
     */
    fun pauseScanning() {
        isScanning = false
    }

    fun resumeScanning() {
        isScanning = true
    }

    /**
     * The layout is built in code: the preview fills the frame, and the instructions sit at the
     * bottom on a half-transparent black band, alpha 0x80.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(SurfaceView(context).apply { holder.addCallback(this@ScanBarcodeFragment) })
            addView(TextView(context).apply {
                text = instructionsText()
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(0x80000000.toInt())
                setPadding(32, 32, 32, 32)
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asked once per view; the camera starts on resume once the permission is held.
        if (!hasCameraPermission()) requestCameraPermission.launch(Manifest.permission.CAMERA)
    }

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) startCamera()
    }

    override fun onPause() {
        // Released before super.onPause() so the camera is free while the screen is not in front.
        stopCamera()
        super.onPause()
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun startCamera() {
        // Prevents a second open when both the permission callback and onResume start the camera.
        if (camera != null) return
        // Camera.open() gives the first back-facing camera, or null on a device without one.
        camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            Timber.w(e, "Camera not available")
            null
        }?.apply {
            previewSize = parameters.previewSize
            // Turns the shown preview to portrait; the frame bytes handed to onPreviewFrame keep
            // the camera's orientation.
            setDisplayOrientation(90)
            setPreviewCallback(this@ScanBarcodeFragment)
            // With no surface yet, surfaceCreated() starts the preview later.
            surfaceHolder?.let { startPreview(it) }
        }
    }

    private fun Camera.startPreview(holder: SurfaceHolder) {
        setPreviewDisplay(holder)
        startPreview()
    }

    private fun stopCamera() {
        camera?.apply {
            // The callback is removed first so no frame reaches this fragment after the camera is
            // released.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val size = previewSize
        if (!isScanning || data == null || size == null) return
        // Scanning stays on after a read, so the same barcode is reported again for each later
        // frame unless the subclass pauses.
        barcodeScanningProcessor.process(data, size.width, size.height)?.let { barcodeScanned(it) }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        camera?.startPreview(holder)
    }

    /**
     * Size changes are ignored; decoding keeps the preview size read at open.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceHolder = null
        // Only the preview stops; the camera stays open, and surfaceCreated() restarts it on the
        // same camera.
        camera?.stopPreview()
    }
}
