/*
 * Rebuilds a RelationHomeModel.InfoModel from a single int read from the parcel; newArray returns
 * a null-filled array of the requested size.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable

class RelationHomeInfoModelCreator : Parcelable.Creator<RelationHomeModel.InfoModel> {
	override fun newArray(size: Int): Array<out RelationHomeModel.InfoModel?> {
		return arrayOfNulls(size)
	}
	
	override fun createFromParcel(parcel: Parcel): RelationHomeModel.InfoModel {
		return RelationHomeModel.InfoModel(parcel.readInt())
	}
}
