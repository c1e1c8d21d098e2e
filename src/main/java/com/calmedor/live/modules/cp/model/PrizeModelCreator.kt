/*
 * Rebuilds a RelationHomeModel.PrizeModel from three strings and an int; the strings are passed
 * through without non-null assertions, so nulls written to the parcel come back as nulls.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable

class PrizeModelCreator : Parcelable.Creator<RelationHomeModel.PrizeModel> {
	override fun newArray(size: Int): Array<out RelationHomeModel.PrizeModel?> {
		return arrayOfNulls(size)
	}
	
	override fun createFromParcel(parcel: Parcel): RelationHomeModel.PrizeModel {
		return RelationHomeModel.PrizeModel(parcel.readString()
				,parcel.readString(),parcel.readString(),parcel.readInt())
	}
}
