/*
 * Rebuilds a RoomThemeModel.Config from a parcel by reading two ints, price then expireDay, the
 * order Config.writeToParcel writes them.
 */
package com.calmedor.live.modules.room.model

import android.os.Parcel
import android.os.Parcelable

class ConfigCreator : Parcelable.Creator<RoomThemeModel.Config> {

    @Override
    override fun createFromParcel(parcel: Parcel): RoomThemeModel.Config =
        RoomThemeModel.Config(parcel.readInt(), parcel.readInt())

    @Override
    override fun newArray(size: Int): Array<RoomThemeModel.Config?> =
        arrayOfNulls(size)
}
