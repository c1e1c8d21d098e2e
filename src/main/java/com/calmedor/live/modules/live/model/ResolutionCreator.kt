/*
 * Rebuilds a LiveConfigModel.Resolution from a parcel.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable

class ResolutionCreator : Parcelable.Creator<LiveConfigModel.Resolution> {
    override fun newArray(size: Int): Array<LiveConfigModel.Resolution?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): LiveConfigModel.Resolution {
        // Reads two ints in order and passes them positionally to the constructor, so the write
        // order must match.
        return LiveConfigModel.Resolution(
            source.readInt(), source.readInt()
        )
    }
}
