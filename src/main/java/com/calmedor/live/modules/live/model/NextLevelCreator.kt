/*
 * Reads a DailyStarModel.NextLevel back from a Parcel in this order: a string, two ints, a string
 * list, and then an optional Award.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable

class NextLevelCreator : Parcelable.Creator<DailyStarModel.NextLevel> {
    override fun createFromParcel(parcel: Parcel): DailyStarModel.NextLevel {
        // A flag int of 0 marks a missing award and yields null. Any other value means the Award's
        // own fields follow and are read in place.
        return DailyStarModel.NextLevel(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) {
                null
            } else {
                DailyStarModel.Award.CREATOR.createFromParcel(parcel)
            },
        )
    }

    override fun newArray(size: Int): Array<DailyStarModel.NextLevel?> {
        return arrayOfNulls(size)
    }
}
