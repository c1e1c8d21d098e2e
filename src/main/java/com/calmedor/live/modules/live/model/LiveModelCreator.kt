/*
 * Rebuilds a LiveModel from a Parcel by reading its constructor arguments one after another.
 * Nested room, config, connection and room-detail values are handed to their own creators, which
 * read their bytes in place before reading continues.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable

class LiveModelCreator : Parcelable.Creator<LiveModel> {
    override fun createFromParcel(parcel: Parcel): LiveModel {
        // Reads must follow the exact order the fields were written. Any string that was written
        // as null makes its !! throw a NullPointerException.
        val ret = LiveModel(
            parcel.readString()!!,
            parcel.readString()!!,
            RoomModel.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            LiveConfigModelCreator().createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            ConnectionModel.CREATOR.createFromParcel(parcel),
            LiveModel.Room.CREATOR.createFromParcel(parcel),
        )
        return ret
    }

    override fun newArray(size: Int): Array<LiveModel?> {
        return arrayOfNulls(size)
    }
}
