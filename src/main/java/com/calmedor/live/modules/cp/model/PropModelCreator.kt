/*
 * Rebuilds a RelationHomeModel.PropModel from two strings read in order; both are asserted
 * non-null, so a null string throws NullPointerException.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable

class PropModelCreator : Parcelable.Creator<RelationHomeModel.PropModel> {
	override fun newArray(size: Int): Array<out RelationHomeModel.PropModel?> {
		return arrayOfNulls(size)
	}
	
	override fun createFromParcel(parcel: Parcel): RelationHomeModel.PropModel {
		return RelationHomeModel.PropModel(parcel.readString()!!
				,parcel.readString()!!)
	}
}
