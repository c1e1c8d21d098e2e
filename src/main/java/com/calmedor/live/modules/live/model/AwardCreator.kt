/*
 * Rebuilds a DailyStarModel.Award from a parcel by reading an int and then a string, the order
 * Award.writeToParcel writes them.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable

class AwardCreator:Parcelable.Creator<DailyStarModel.Award> {
    override fun createFromParcel(parcel: Parcel): DailyStarModel.Award {
        return DailyStarModel.Award(parcel.readInt(), parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<DailyStarModel.Award?> {
       return arrayOfNulls(size)
    }
}
