/*
 * Rebuilds a LiveConfigModel from a parcel, taking a nested Resolution straight from the same
 * parcel.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable

class LiveConfigModelCreator : Parcelable.Creator<LiveConfigModel> {
    override fun newArray(size: Int): Array<LiveConfigModel?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): LiveConfigModel {
        // Reads three ints, then lets a new ResolutionCreator consume the next two ints as the
        // resolution.
        return LiveConfigModel(
            source.readInt(),
            source.readInt(), source.readInt(),
            ResolutionCreator().createFromParcel(source)
        )
    }
}
