/*
 * Pairs an optional room with a list of categories and writes both to a Parcel, so that
 * PreviewModelCreator can read them back.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.live.parcel.PreviewModelCreator

data class PreviewModel constructor(
    @field:SerializedName("rooms") var room: RoomModel? = null,
    @field:SerializedName("categories") var categories: List<CateModel> = emptyList(),
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewModel> = PreviewModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 flag comes before the room so the reader knows whether room fields follow; a
        // null room writes only the 0.
        if (room == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            room?.writeToParcel(dest, flags)
        }
        val iterator = categories.iterator()
        // The count goes first so the reader knows how many entries to read. For two categories it
        // writes 2 and then two parcelables, each one carrying its class name.
        dest.writeInt(categories.size)
        iterator.forEach {
            dest.writeParcelable(it, flags)
        }
    }
}
