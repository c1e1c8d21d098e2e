/*
 * Restores RoomThemeModel.Theme objects and their arrays from a Parcel.
 */
package com.calmedor.live.modules.room.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Null strings come back as empty text instead of failing. The ninth value is an int where only 1
 * means true, so 0 or 2 both read as false.
 */
class ThemeCreator : Parcelable.Creator<RoomThemeModel.Theme> {

    /**
     * Reads the fields in Theme.writeToParcel order.
     */
    override fun createFromParcel(parcel: Parcel): RoomThemeModel.Theme =
        RoomThemeModel.Theme(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() == 1,
            parcel.readInt()
        )

    /**
     * Every slot of the new array starts as null.
     */
    override fun newArray(size: Int): Array<RoomThemeModel.Theme?> =
        arrayOfNulls(size)
}
