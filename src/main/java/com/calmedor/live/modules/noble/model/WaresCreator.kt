package com.calmedor.live.modules.noble.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads what NobleModel.Wares.writeToParcel writes: the type as an int, then five strings.
 */
class WaresCreator : Parcelable.Creator<NobleModel.Wares> {
    override fun createFromParcel(parcel: Parcel): NobleModel.Wares = NobleModel.Wares(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<NobleModel.Wares?> = arrayOfNulls(size)
}
