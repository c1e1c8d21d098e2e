/*
 * Rebuilds a LiveModel.Room from a parcel.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable

class RoomCreator2 : Parcelable.Creator<LiveModel.Room> {
    override fun newArray(size: Int): Array<LiveModel.Room?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): LiveModel.Room {
        // The room takes a single string, which may be null, read from the parcel.
        return LiveModel.Room(
            source.readString()
        )
    }
}
