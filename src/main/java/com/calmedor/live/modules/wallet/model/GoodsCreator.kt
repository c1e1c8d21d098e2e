/*
 * Restores GoodsModel.Goods objects and their arrays from a Parcel.
 */
package com.calmedor.live.modules.wallet.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Null strings become empty text. The fifth value is read as a double and the sixth as an int, so
 * the writer must use the same types in that order.
 */
class GoodsCreator : Parcelable.Creator<GoodsModel.Goods> {
    override fun newArray(size: Int): Array<GoodsModel.Goods?> = arrayOfNulls(size)

    /**
     * Reads the fields in the order Goods.writeToParcel writes them.
     */
    override fun createFromParcel(parcel: Parcel): GoodsModel.Goods = GoodsModel.Goods(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString() ?: ""
    )
}
