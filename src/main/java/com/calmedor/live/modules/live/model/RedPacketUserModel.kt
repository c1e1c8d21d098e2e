/*
 * Holds a red-packet user's id, code, avatar and nickname, filled from JSON keys and written to a
 * Parcel as four plain strings.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.live.parcel.RedPacketUserModelCreator

/**
 * userId is filled from the JSON key id, not from user_id as MicUserModel's userId is.
 */
data class RedPacketUserModel constructor(
    @field:SerializedName("id") val userId: String = "",
    @field:SerializedName("user_code") val userCode: String = "",
    @field:SerializedName("headimgurl") var headimgurl: String = "",
    @field:SerializedName("nickname") val nickname: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedPacketUserModel> = RedPacketUserModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All four strings are written in constructor order, so the creator must read them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(userCode)
        dest.writeString(headimgurl)
        dest.writeString(nickname)
    }
}
