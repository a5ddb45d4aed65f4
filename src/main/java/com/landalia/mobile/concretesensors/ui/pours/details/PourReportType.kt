/*
 * Lists the two report kinds and makes them Parcelable by writing the constant's name as a string
 * and restoring it with valueOf.
 */
package com.landalia.mobile.concretesensors.ui.pours.details

import android.os.Parcel
import android.os.Parcelable

enum class PourReportType : Parcelable {
    Standard,
    LinkedSensor,

    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PourReportType> {
        override fun createFromParcel(parcel: Parcel): PourReportType {
            // Throws if the string is null or names no constant, for example after a rename.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PourReportType?> {
            return arrayOfNulls(size)
        }
    }
}
