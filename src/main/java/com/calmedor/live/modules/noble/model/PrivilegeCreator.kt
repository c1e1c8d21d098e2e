/*
 * Lets a Parcel read NobleModel.Privilege values and arrays back.
 */
package com.calmedor.live.modules.noble.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads the eight strings NobleModel.Privilege.writeToParcel writes, in the same order.
 */
class PrivilegeCreator : Parcelable.Creator<NobleModel.Privilege> {
    /**
     * Any null string throws from !!, so the writer must write every field as non-null.
     */
    override fun createFromParcel(parcel: Parcel): NobleModel.Privilege = NobleModel.Privilege(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * arrayOfNulls gives null slots for the caller to fill.
     */
    override fun newArray(size: Int): Array<NobleModel.Privilege?> = arrayOfNulls(size)
}
