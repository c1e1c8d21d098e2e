/*
 * Carries a user's profile as Gson parses it, with defaults for missing JSON keys, and parcels it
 * as five strings, an int and a serializable avatar frame, in that order.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.AvatarFrame
import relationship.UserModelCreator

/**
 * 用户信息模型
 */
data class UserModel(
    @field:SerializedName("id")
    var userId: String = "", //用户id
    @field:SerializedName("im_user_id")
    var imUserId: String = "", //im用户id
    @field:SerializedName("user_code")
    val userCode: String = "", //用户编号
    @field:SerializedName("nickname")
    val nickname: String = "", //用户昵称
    @field:SerializedName("headimgurl")
    var headimgurl: String = "", //用户头像
    @field:SerializedName("sex")
    var sex: Int = 1, //用户性别
    @field:SerializedName("avatar_frame")
    val avatarFrame: AvatarFrame = AvatarFrame() //当前使用头像框
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(imUserId)
        dest.writeString(userCode)
        dest.writeString(nickname)
        dest.writeString(headimgurl)
        dest.writeInt(sex)
        // The avatar frame goes through Java serialization rather than Parcelable, so AvatarFrame
        // must be Serializable, and the reading side must take it with readSerializable after the
        // sex int.
        dest.writeSerializable(avatarFrame)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = UserModelCreator()
    }
}
