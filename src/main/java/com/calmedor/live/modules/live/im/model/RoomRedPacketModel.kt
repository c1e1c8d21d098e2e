/*
 * Holds a room red-packet entry (its id, text and attached user), which Gson fills from JSON and
 * which travels between Android components as a Parcelable. RoomRedPacketModelCreator supplies the
 * CREATOR that rebuilds it.
 */
package com.calmedor.live.modules.live.im.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.signaling.model.RoomRedPacketModelCreator
import com.calmedor.live.modules.live.model.RedPacketUserModel

data class RoomRedPacketModel(
        @field:SerializedName(value = "id")
        val id: String = "",
        @field:SerializedName(value = "text")
        val text: String = "",
        @field:SerializedName(value = "user_info")
        val user: RedPacketUserModel = RedPacketUserModel()
) : Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<RoomRedPacketModel> = RoomRedPacketModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.text)
        // The user's fields are written inline right after text, with no type or null marker.
        // Reading must therefore follow the same id, text, user sequence.
        this.user.writeToParcel(dest, flags)
    }
}
