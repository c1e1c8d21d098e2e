/*
 * Holds one mic-seat user, filled from JSON through the SerializedName keys, and flattens it into
 * a Parcel one field at a time. The companion CREATOR is the entry point that reads it back.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import parcelcreators.MicUserModelCreator

data class MicUserModel constructor(
    @field:SerializedName("mic_gif") var micGif: String = "",
    @field:SerializedName("mic_gif_switch") var micGifSwitch: Int = 0,
    @field:SerializedName("user_id") val userId: String = "",
    @field:SerializedName("im_user_id") val imUserId: String = "",
    @field:SerializedName("user_code") var userCode: String = "",

    @field:SerializedName("headimgurl") var headimgurl: String = "",

    @field:SerializedName("nickname") var nickname: String = "",

    @field:SerializedName("avatar_frame") var avatarFrame: AvatarFrameModel = AvatarFrameModel(),

    @field:SerializedName("mic_img") var micImg: String = "",

    @field:SerializedName("get_gift") var exp: String = "",

    @field:SerializedName("is_master") val isMaster: Boolean = false,
    @field:SerializedName("is_host") var isHost: Boolean = false,
    @field:SerializedName("is_admin") var isAdmin: Boolean = false,
    @field:SerializedName("is_follow") var isFollow: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MicUserModel> = MicUserModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order. A reader must take them back in the same order and
     * with the same types, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(micGif)
        dest.writeInt(micGifSwitch)
        dest.writeString(userId)
        dest.writeString(imUserId)
        dest.writeString(userCode)
        dest.writeString(headimgurl)
        dest.writeString(nickname)
        // The frame is written inline, with no null flag and no class name, so the reader must
        // rebuild it directly with the frame's creator at this exact point.
        avatarFrame.writeToParcel(dest,flags)
        dest.writeString(micImg)
        dest.writeString(exp)
        // Booleans are stored as ints, so isMaster true writes 1 and false writes 0; the reader
        // has to turn them back into Booleans.
        dest.writeInt(if (isMaster) 1 else 0)
        dest.writeInt(if (isHost) 1 else 0)
        dest.writeInt(if (isAdmin) 1 else 0)
        dest.writeInt(isFollow)
    }
}
