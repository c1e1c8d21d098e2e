/*
 * Rebuilds an ApplyDetailsModel.InfoModel from a parcel by reading an int and then a string; the
 * string is asserted non-null, so a null one throws.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable

class ApplyDetailsInfoModelCreator : Parcelable.Creator<ApplyDetailsModel.InfoModel> {
	override fun newArray(size: Int): Array<out ApplyDetailsModel.InfoModel?> {
		return arrayOfNulls(size)
	}
	
	override fun createFromParcel(parcel: Parcel): ApplyDetailsModel.InfoModel {
		return ApplyDetailsModel.InfoModel(parcel.readInt(),
				parcel.readString()!!)
	}
}
