/*
 * Rebuilds a MicModel.Room from a parcel by reading one string, throwing if the parcel holds null
 * at that position.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable

class RoomCreator:Parcelable.Creator<MicModel.Room> {
    override fun createFromParcel(parcel: Parcel): MicModel.Room {
        return MicModel.Room(parcel.readString()!!)

    }

    override fun newArray(size: Int): Array<MicModel.Room?> {
        return arrayOfNulls(size)
    }

}
