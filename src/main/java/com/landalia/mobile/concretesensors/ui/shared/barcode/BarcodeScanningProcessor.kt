package com.landalia.mobile.concretesensors.ui.shared.barcode

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.PlanarYUVLuminanceSource

/**
 * Reads a barcode from a camera preview frame. Frames are in the camera's default NV21 format,
 * whose first width * height bytes are the luminance the decoder needs.
 */
class BarcodeScanningProcessor {
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.TRY_HARDER to true))
    }

    /** The text of the barcode in the frame, or null when the frame holds none that reads. */
    fun process(frame: ByteArray, width: Int, height: Int): String? {
        val source = PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }
}
