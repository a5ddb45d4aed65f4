/*
 * Holds a pin's x, y, width and height on a drawing, plus the image URL. It can be passed through
 * a Parcel and turned into a Rect for display.
 */
package com.landalia.mobile.concretesensors.ui.sensors.form

import android.os.Parcel
import android.os.Parcelable
import com.landalia.mobile.concretesensors.ui.shared.Rect

data class DrawingLocation(
    val height: Double,
    val imageUrl: String,
    val x: Double,
    val y: Double,
    val width: Double
) : Parcelable {

    /**
     * Fields are read in the same order writeToParcel writes them: height, imageUrl, x, y, width.
     * Changing one order without the other swaps values silently.
     */
    constructor(parcel: Parcel) : this(
        height = parcel.readDouble(),
        imageUrl = parcel.readString()!!,
        x = parcel.readDouble(),
        y = parcel.readDouble(),
        width = parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(height)
            writeString(imageUrl)
            writeDouble(x)
            writeDouble(y)
            writeDouble(width)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new Rect is built on each access from the current fields.
     */
    val rect: Rect
        get() = Rect(
            x = x,
            y = y,
            height = height,
            width = width
        )

    companion object CREATOR : Parcelable.Creator<DrawingLocation> {
        override fun createFromParcel(parcel: Parcel): DrawingLocation {
            return DrawingLocation(parcel)
        }

        override fun newArray(size: Int): Array<DrawingLocation?> {
            return arrayOfNulls(size)
        }
    }
}
