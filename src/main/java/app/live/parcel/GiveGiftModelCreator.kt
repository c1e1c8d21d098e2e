/*
 * Rebuilds a GiveGiftModel from a Parcel by reading a long, string, int, string, string, int and
 * int in turn.
 */
package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.GiveGiftModel

/**
 * Reads the seven fields GiveGiftModel.writeToParcel writes, in the same order.
 */
class GiveGiftModelCreator : Parcelable.Creator<GiveGiftModel> {
    /**
     * Each !! throws NullPointerException if that string slot was written as null.
     */
    override fun createFromParcel(parcel: Parcel): GiveGiftModel = GiveGiftModel(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun newArray(size: Int): Array<GiveGiftModel?> = arrayOfNulls(size)
}
