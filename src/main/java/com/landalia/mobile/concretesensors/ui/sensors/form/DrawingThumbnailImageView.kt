/*
 * Draws an image and, when drawingRect is set, a tinted location pin over the point it marks.
 * onDraw scales the rect's x and y into the drawable's intrinsic pixels. It then maps them through
 * imageMatrix into view coordinates and places a 44dp pin, centred horizontally, with its bottom
 * 5dp below the point.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.landalia.mobile.concretesensors.R
import com.landalia.mobile.concretesensors.ui.shared.Rect

class DrawingThumbnailImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val pinDeltaX = density * 22
    private val pinDeltaY = density * -5
    private val pinSize = density * 44
    /**
     * Reused on every draw to hold the point being mapped.
     */
    private val pinCanvasLocations = FloatArray(2)

    /**
     * Setting this does not call invalidate, so the pin moves only on the next draw.
     */
    var drawingRect: Rect? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val drawable = drawable ?: return
        val drawingRect = drawingRect ?: return
        // For example, x 100 with rect width 500 on a 1000px-wide drawable gives 100 × (1000 /
        // 500) = 200.
        pinCanvasLocations[0] =
            (drawingRect.x * (drawable.intrinsicWidth / drawingRect.width)).toFloat()
        pinCanvasLocations[1] =
            (drawingRect.y * (drawable.intrinsicHeight / drawingRect.height)).toFloat()
        // Converts drawable pixels to view coordinates, so the pin follows the image's scale type.
        imageMatrix.mapPoints(pinCanvasLocations)
        val pinX = (pinCanvasLocations[0] - pinDeltaX).toInt()
        val pinY = (pinCanvasLocations[1] - pinDeltaY).toInt()

        val pin = ResourcesCompat.getDrawable(resources, R.drawable.ic_location, null) ?: return
        pin.setTint(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
        pin.setBounds(
            pinX,
            pinY - pinSize.toInt(),
            pinSize.toInt() + pinX,
            pinY
        )
        pin.draw(canvas)
    }
}
