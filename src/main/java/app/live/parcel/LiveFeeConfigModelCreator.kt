/*
 * Rebuilds a LiveFeeConfigModel from a Parcel by reading two string lists, a string and an int, in
 * the order in which they were written.
 */
package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.LiveFeeConfigModel

/**
 * Helper to create LiveFeeConfigModel Parcelable instances.
 */
class LiveFeeConfigModelCreator : Parcelable.Creator<LiveFeeConfigModel> {

    override fun createFromParcel(parcel: Parcel): LiveFeeConfigModel {
        // Any null list or string read here throws at its !!.
        return LiveFeeConfigModel(
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<LiveFeeConfigModel?> {
        return arrayOfNulls(size)
    }
}
