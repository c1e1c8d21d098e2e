/*
 * Rebuilds a RelationHomeModel by reading a nested InfoModel, LevelModel and IntimateUserModel in
 * sequence, and then a count-prefixed list of PrizeModel entries, all from one parcel.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable

class RelationHomeModelCreator : Parcelable.Creator<RelationHomeModel> {
	override fun newArray(size: Int): Array<out RelationHomeModel?> {
		return arrayOfNulls(size)
	}
	
	override fun createFromParcel(parcel: Parcel): RelationHomeModel {
		return RelationHomeModel(
				RelationHomeModel.InfoModel.CREATOR.createFromParcel(parcel),
				LevelModel.CREATOR.createFromParcel(parcel),
				RelationHomeModel.IntimateUserModel.CREATOR.createFromParcel(parcel),
				run { val count = parcel.readInt()
					// The prize list is read last, so the count and prizes must follow the
					// intimate user in the parcel; a count of 0 gives an empty list.
					val arr = ArrayList<RelationHomeModel.PrizeModel>(count)
					repeat(count) {
						arr.add(RelationHomeModel.PrizeModel.CREATOR.createFromParcel(parcel))
					}
					arr
				})
	}
}
