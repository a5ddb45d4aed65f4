/*
 * Shows a drawing image in a zoomable photo view, draws a location pin for each sensor placed on
 * it, and reports taps on a pin to a listener. setDrawingAndSensors loads the image, scales each
 * sensor's stored position into the drawing's pixel space and sizes a scratch array. onDraw
 * rescales the pins to the drawable's intrinsic size and maps them through the current display
 * matrix. The tap listener repeats the same mapping to hit-test the nearest pin.
 */
package com.landalia.mobile.concretesensors.ui.drawings

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ble.SensorWithBleStatus
import com.landalia.mobile.concretesensors.model.Drawing
import kotlin.math.pow
import timber.log.Timber

/**
 * Custom PhotoView with support to be used with multiple [SensorWithBleStatus].
 */
class DrawingPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PhotoView(context, attrs, defStyleAttr) {

    /**
     * x and y are in the drawing's pixel space, given by the drawing's width and height, not in
     * view or drawable coordinates.
     */
    private data class Pin(val sensorWithBleStatus: SensorWithBleStatus, val x: Float, val y: Float)

    private var drawingHeight = 0
    private var drawingWidth = 0

    /**
     * Called with the tapped pin's sensor, or with null when the tap misses.
     */
    var listener: ((SensorWithBleStatus?) -> Unit)? = null

    private var pins: List<Pin> = emptyList()
    /**
     * Holds two floats per pin, x then y, and onDraw overwrites it in place through mapPoints.
     */
    private var sensorLocations: FloatArray = floatArrayOf()
    private var displayMatrix = Matrix()

    private val density = resources.displayMetrics.density
    /**
     * pinDeltaX is half of pinSize, so the icon is centred horizontally on its point; at density
     * 2, pinSize is 88 px.
     */
    private val pinDeltaX = 22.dp
    private val pinDeltaY = 5.dp
    private val pinSize = 44.dp
    private val Number.dp get() = toFloat() * density

    init {
        setOnPhotoTapListener { _, tapX, tapY ->
            getDisplayMatrix(displayMatrix)
            // Tap fractions times the drawable's size give its pixels, which the display matrix maps
            // to view coordinates for the hit test.
            val touchPoint = floatArrayOf(tapX * drawable.intrinsicWidth, tapY * drawable.intrinsicHeight)
            displayMatrix.mapPoints(touchPoint)
            // The nearest pin is chosen by squared distance in drawing pixels, and only that pin
            // is tested against its on-screen box.
            val selectedPin = pins
                .minByOrNull {
                    (tapX * drawingWidth - it.x).pow(2) + (tapY * drawingHeight - it.y).pow(2)
                }
                ?.let {
                    // Rescaled from drawing pixels to the drawable's, as in onDraw.
                    val pinLocation = floatArrayOf(it.x * drawable.intrinsicWidth / drawingWidth, it.y * drawable.intrinsicHeight / drawingHeight)
                    displayMatrix.mapPoints(pinLocation)
                    // The box is pinSize wide, centred on the mapped point, and reaches pinSize
                    // above it.
                    if (touchPoint[0] > pinLocation[0] - (pinSize / 2) &&
                        touchPoint[1] > pinLocation[1] - pinSize &&
                        touchPoint[0] < pinLocation[0] + (pinSize / 2) &&
                        touchPoint[1] < pinLocation[1]
                    ) {
                        it
                    }
                    else
                        null
                }
            listener?.invoke(selectedPin?.sensorWithBleStatus)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Without an image there is no intrinsic size to scale the pins against.
        if (drawable == null)
            return

        getDisplayMatrix(displayMatrix)

        // Example: a drawing width of 2000 and an intrinsic width of 1000 turn a pin x of 500 into
        // 250, which the matrix then maps to view pixels.
        pins.forEachIndexed { index, pin ->
            sensorLocations[index * 2] = pin.x * (drawable.intrinsicWidth.toFloat() / drawingWidth)
            sensorLocations[index * 2 + 1] = pin.y * (drawable.intrinsicHeight.toFloat() / drawingHeight)
        }
        displayMatrix.mapPoints(sensorLocations)


        pins.indices.forEach {
            // Each icon is tinted with the primary colour, placed pinDeltaX left of its point, and
            // has its bottom edge pinDeltaY below the point.
            ResourcesCompat.getDrawable(resources, R.drawable.ic_location, null)?.also { drawable ->
                val resolvedColor: Int = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
                drawable.setTint(resolvedColor)
                val x = sensorLocations[it * 2].toInt() - pinDeltaX.toInt()
                val y = sensorLocations[it * 2 + 1].toInt() + pinDeltaY.toInt()
                drawable.setBounds(x, y - pinSize.toInt(), x + pinSize.toInt(), y)
                drawable.draw(canvas)
            }
        }
    }

    fun setDrawingAndSensors(drawing: Drawing, sensorsWithBleStatus: List<SensorWithBleStatus>) {
        try {
            // The name is resolved in the app's private files directory; a load failure is only
            // logged, and the pins are still set.
            val image = context.getFileStreamPath(drawing.imageUrl)
            Glide.with(this).load(image).into(this)
        } catch (e: Exception) {
            Timber.w("Error while loading image: $e")
        }

        drawingHeight = drawing.height
        drawingWidth = drawing.width

        pins = sensorsWithBleStatus
            .filter { it.sensorWithConfig.sensor.drawingHeight > 0.0 && it.sensorWithConfig.sensor.drawingWidth > 0.0 }
            .map { sensor ->
                val sx = sensor.sensorWithConfig.sensor.drawingX / sensor.sensorWithConfig.sensor.drawingWidth
                val sy = sensor.sensorWithConfig.sensor.drawingY / sensor.sensorWithConfig.sensor.drawingHeight
                Pin(sensor, (sx * drawingWidth).toFloat(), (sy * drawingHeight).toFloat())
            }
        sensorLocations = FloatArray(pins.size * 2)

        // Requests a redraw so onDraw places the new pins.
        invalidate()
    }
}
