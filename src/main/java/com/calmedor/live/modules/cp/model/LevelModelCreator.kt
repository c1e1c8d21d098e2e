/*
 * Rebuilds a LevelModel from two strings followed by a nested InfoModel and ConfigModel, each read
 * inline from the same parcel by its own CREATOR in that order.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable

class LevelModelCreator : Parcelable.Creator<LevelModel> {
	override fun newArray(size: Int): Array<out LevelModel?> {
		return arrayOfNulls(size)
	}
	
	override fun createFromParcel(parcel: Parcel): LevelModel {
		return LevelModel(parcel.readString()!!
				,parcel.readString()!!,LevelModel.InfoModel.CREATOR.createFromParcel(parcel),LevelModel.ConfigModel.CREATOR.createFromParcel(parcel))
	}
}
