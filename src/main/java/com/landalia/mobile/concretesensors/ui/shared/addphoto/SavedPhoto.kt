/*
 * Parcelable record of a stored photo's file name, UUID and dimensions, written and read by hand
 * so it can travel in bundles. size builds a new Size from the two doubles on every access.
 */
package com.landalia.mobile.concretesensors.ui.shared.addphoto

import android.os.Parcel
import android.os.Parcelable
import com.landalia.mobile.concretesensors.ui.shared.Size

data class SavedPhoto(
    val filename: String,
    val height: Double,
    val uuid: String,
    val width: Double
) : Parcelable {

    val size: Size
        get() = Size(
            height = this.height,
            width = this.width
        )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Fields are written in the order filename, height, uuid, width, and createFromParcel must
        // read them in the same order because parcels carry no field names.
        writeString(filename)
        writeDouble(height)
        writeString(uuid)
        writeDouble(width)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SavedPhoto> {
        override fun createFromParcel(parcel: Parcel): SavedPhoto = with (parcel) {
            return SavedPhoto(
                readString()!!,
                readDouble(),
                readString()!!,
                readDouble()
            )
        }
        override fun newArray(size: Int): Array<SavedPhoto?> = arrayOfNulls(size)
    }

}
