/*
 * Rebuilds an ApplyDetailsModel from a Parcel by reading its fields in exactly the order
 * ApplyDetailsModel.writeToParcel wrote them.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable

class ApplyDetailsModelCreator: Parcelable.Creator<ApplyDetailsModel> {
    override fun createFromParcel(source: Parcel): ApplyDetailsModel {
        return ApplyDetailsModel(
            source.readString()!!,
            source.readInt(),
            ApplyDetailsModel.InfoModel.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else UserModel.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else UserModel.CREATOR.createFromParcel(source),
            RelationHomeModel.PropModel.CREATOR.createFromParcel(source),
            source.readString()!!
        )
    }

    override fun newArray(size: Int): Array<ApplyDetailsModel?> {
        return arrayOfNulls(size)
    }
}
