/*
 * Rebuilds a LevelModel.InfoModel from two non-null strings followed by two longs, read in that
 * order; a null string throws NullPointerException.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable

class LevelInfoModelCreator : Parcelable.Creator<LevelModel.InfoModel> {
	override fun newArray(size: Int): Array<out LevelModel.InfoModel?> {
		return arrayOfNulls(size)
	}
	
	override fun createFromParcel(parcel: Parcel): LevelModel.InfoModel {
		return LevelModel.InfoModel(parcel.readString()!!
				,parcel.readString()!!,parcel.readLong(),parcel.readLong())
	}
}
