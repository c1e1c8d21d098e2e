/*
 * Rebuilds a DailyStarModel from a parcel by reading a Level and then a NextLevel, each through
 * that type's own CREATOR.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable

class DailyStarModelCreator : Parcelable.Creator<DailyStarModel> {
    override fun newArray(size: Int): Array<DailyStarModel?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): DailyStarModel {
        // Level is read first because parcel reads must follow the order in which the values were
        // written.
        return DailyStarModel(
            DailyStarModel.Level.CREATOR.createFromParcel(source),
            DailyStarModel.NextLevel.CREATOR.createFromParcel(source)
        )
    }
}
