package com.landalia.mobile.concretesensors.ui.sensors.form

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.landalia.mobile.concretesensors.R
import timber.log.Timber

/**
 * View that displays a drawing and a pin that denotes the current location.
 * If tapped, the new location is passed to [listener].
 */
class SelectLocationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PhotoView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * Offsets are in dp scaled to pixels: at density 2 the pin is 88px square, shifted 44px left
     * (half its width) so it centres on the point.
     */
    private val pinDeltaX = 22f * density
    private val pinDeltaY = 5f * density
    private val pinSize = density * 44f

    /**
     * Callback method that gets invoked right after the user defined a new location
     * by tapping on the view.
     */
    var listener: ((value: DrawingLocation) -> Unit)? = null

    /**
     * The [DrawingLocation] that this view currently renders.
     */
    var location: DrawingLocation? = null
        private set

    private val displayMatrix = Matrix()

    // Drawing buffers.
    private val pinLocation = FloatArray(2)

    init {
        // Tap coordinates arrive as fractions of the image and are scaled by the location's size,
        // e.g. x 0.5 with width 800 gives 400. Taps are ignored until configure has set a
        // location.
        setOnPhotoTapListener { _, x, y ->
            location?.let {
                // Update the pin's location.
                location = it.copy(x = it.width * x, y = it.height * y)

                // Notify the listener.
                listener?.invoke(location!!)

                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without a loaded image there is no intrinsic size or matrix to place the pin on.
        if (drawable == null) return
        val location = location ?: return

        // Transform the final pin location, so it matches on the global image.
        getDisplayMatrix(displayMatrix)
        // Rescales location coordinates to the drawable's intrinsic pixels, e.g. intrinsic width
        // 1600 over location width 800 gives factor 2.
        val widthScale = drawable.intrinsicWidth / location.width
        val heightScale = drawable.intrinsicHeight / location.height
        pinLocation[0] = (location.x * widthScale).toFloat()
        pinLocation[1] = (location.y * heightScale).toFloat()
        // Applies the current zoom and pan, so the pin follows the image.
        displayMatrix.mapPoints(pinLocation)

        // Draw the current location on the image.
        val pinDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_location, null)
        pinDrawable?.run {
            setTint(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))

            // Add pin image at the given location.
            val left = pinLocation[0].toInt() - pinDeltaX.toInt()
            // The pin's bottom edge sits 5dp below the point.
            val bottom = pinLocation[1].toInt() + pinDeltaY.toInt()
            setBounds(left, bottom - pinSize.toInt(), left + pinSize.toInt(), bottom)
            draw(canvas)
        }
    }

    /**
     * Loads the image of the given location into this view and renders its pin.
     */
    fun configure(location: DrawingLocation) {
        try {
            // imageUrl is resolved as a file name in the app's private files directory.
            val drawableFile = context.getFileStreamPath(location.imageUrl)
            Glide.with(this)
                    .load(drawableFile)
                    .into(this)
        } catch (e: Exception) {
            // A failed load is only logged; the location is still stored below.
            Timber.w("Error while loading image: $e")
        }

        this.location = location
        invalidate()
    }
}
