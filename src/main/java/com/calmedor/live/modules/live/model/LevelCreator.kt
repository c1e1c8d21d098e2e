/*
 * Rebuilds a DailyStarModel.Level from a parcel, reading its fields one after another in a fixed
 * order.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable

class LevelCreator : Parcelable.Creator<DailyStarModel.Level> {
    override fun newArray(size: Int): Array<DailyStarModel.Level?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): DailyStarModel.Level {
        // Reads a string, two ints and then a string list, in exactly that order.
        return DailyStarModel.Level(
            source.readString(),
            source.readInt(), source.readInt(), source.createStringArrayList()
        )
    }
}
