/*
 * Rebuilds a NobleModel.Price from a Parcel by reading three non-null strings and then one int, in
 * written order.
 */
package com.calmedor.live.modules.noble.model

import android.os.Parcel
import android.os.Parcelable

class PriceCreator : Parcelable.Creator<NobleModel.Price> {
    override fun createFromParcel(parcel: Parcel): NobleModel.Price = NobleModel.Price(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun newArray(size: Int): Array<NobleModel.Price?> = arrayOfNulls(size)
}
