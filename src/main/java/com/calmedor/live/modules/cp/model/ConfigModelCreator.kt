/*
 * Rebuilds a LevelModel.ConfigModel by reading, in order, a string, a nested StyleModel, four
 * strings and a count-prefixed list of PrivilegeModel entries; this order must match how the data
 * was written.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable

class ConfigModelCreator : Parcelable.Creator<LevelModel.ConfigModel> {
	override fun newArray(size: Int): Array<out LevelModel.ConfigModel?> {
		return arrayOfNulls(size)
	}
	
	override fun createFromParcel(parcel: Parcel): LevelModel.ConfigModel {
		return LevelModel.ConfigModel(parcel.readString()!!
				,LevelModel.StyleModel.CREATOR.createFromParcel(parcel),parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
				run { val count = parcel.readInt()
					// The count read just before sets the list's capacity, and a count of zero
					// gives an empty list.
					val arr = ArrayList<LevelModel.PrivilegeModel>(count)
					repeat(count) {
						arr.add(LevelModel.PrivilegeModel.CREATOR.createFromParcel(parcel))
					}
					arr
				})
	}
}
