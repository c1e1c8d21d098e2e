package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations.NameAlias
import app.model.AvatarFrame
import relationship.UserModelCreator

/**
 * 用户信息模型
 */
data class UserModel(
    @field:NameAlias("id")
    var userId: String = "", //用户id
    @field:NameAlias("im_user_id")
    var imUserId: String = "", //im用户id
    @field:NameAlias("user_code")
    val userCode: String = "", //用户编号
    @field:NameAlias("nickname")
    val nickname: String = "", //用户昵称
    @field:NameAlias("headimgurl")
    var headimgurl: String = "", //用户头像
    @field:NameAlias("sex")
    var sex: Int = 1, //用户性别
    @field:NameAlias("avatar_frame")
    val avatarFrame: AvatarFrame = AvatarFrame() //当前使用头像框
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order is the parcel format: five strings, an int, then a serialized object.
     * UserModelCreator must read them in this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(imUserId)
        dest.writeString(userCode)
        dest.writeString(nickname)
        dest.writeString(headimgurl)
        dest.writeInt(sex)
        // This is written with Java serialization, so the reader must use readSerializable here,
        // and AvatarFrame must stay Serializable.
        dest.writeSerializable(avatarFrame)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = UserModelCreator()
    }
}
