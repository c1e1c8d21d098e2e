/*
 * Rebuilds a RoomThemeModel in the order writeToParcel used: a theme count, that many themes, then
 * a config presence flag.
 */
package com.calmedor.live.modules.room.model

import android.os.Parcel
import android.os.Parcelable

class RoomThemeModelCreator : Parcelable.Creator<RoomThemeModel> {

    @Override
    override fun createFromParcel(parcel: Parcel): RoomThemeModel =
        RoomThemeModel(
            parcel.readInt().let {
                ArrayList<RoomThemeModel.Theme>(it).apply {
                    var index = 0
                    while (index != it) {
                        add(RoomThemeModel.Theme.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
            },
            if (parcel.readInt() == 0) null else RoomThemeModel.Config.CREATOR.createFromParcel(parcel)
        )

    @Override
    override fun newArray(size: Int): Array<RoomThemeModel?> =
        arrayOfNulls(size)
}
