/*
 * Rebuilds a LevelModel.PrivilegeModel from two strings read in order; both are asserted non-null,
 * so a null string throws NullPointerException.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable

class PrivilegeModelCreator : Parcelable.Creator<LevelModel.PrivilegeModel> {
	override fun newArray(size: Int): Array<out LevelModel.PrivilegeModel?> {
		return arrayOfNulls(size)
	}
	
	override fun createFromParcel(parcel: Parcel): LevelModel.PrivilegeModel {
		return LevelModel.PrivilegeModel(parcel.readString()!!
				,parcel.readString()!!)
	}
}
