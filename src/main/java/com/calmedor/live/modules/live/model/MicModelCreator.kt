/*
 * Rebuilds a MicModel from a parcel, including an optional user and an optional room.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable

class MicModelCreator : Parcelable.Creator<MicModel> {
    override fun newArray(size: Int): Array<MicModel?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): MicModel {
        // Both strings are required, and a null read throws. The four flags are stored as ints,
        // where nonzero means true. An int marker comes before each optional object: 0 means no
        // user, and nonzero means a room follows.
        return MicModel(
            source.readString()!!, source.readString()!!,
            source.readInt(), source.readInt(),
            source.readInt() != 0, source.readInt() != 0,
            source.readInt() != 0, source.readInt() != 0,
            if (source.readInt() == 0) null else MicUserModel.CREATOR.createFromParcel(source),
            source.readInt(),
            if (source.readInt() != 0) MicModel.Room.CREATOR.createFromParcel(source) else null
        )
    }
}
