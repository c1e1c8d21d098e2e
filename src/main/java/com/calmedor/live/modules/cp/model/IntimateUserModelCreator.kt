/*
 * Rebuilds a RelationHomeModel.IntimateUserModel from a Parcel by reading a string, two UserModel
 * values, a string and a PropModel, in that order.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable

class IntimateUserModelCreator: Parcelable.Creator<RelationHomeModel.IntimateUserModel> {
    override fun createFromParcel(source: Parcel): RelationHomeModel.IntimateUserModel {
        return RelationHomeModel.IntimateUserModel(
            source.readString(),
            UserModel.CREATOR.createFromParcel(source),
            UserModel.CREATOR.createFromParcel(source),
            source.readString(),
            RelationHomeModel.PropModel.CREATOR.createFromParcel(source)
        )
    }

    override fun newArray(size: Int): Array<RelationHomeModel.IntimateUserModel?> {
        return arrayOfNulls(size)
    }
}
