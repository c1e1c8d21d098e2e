/*
 * Rebuilds a StyleModel from a Parcel by reading its three color strings in the order
 * StyleModel.writeToParcel writes them.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.cp.model.LevelModel.StyleModel

class StyleModelCreator : Parcelable.Creator<StyleModel> {
    override fun createFromParcel(parcel: Parcel): StyleModel {
        return StyleModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )
    }

    override fun newArray(size: Int): Array<StyleModel?> {
        return arrayOfNulls(size)
    }
}
