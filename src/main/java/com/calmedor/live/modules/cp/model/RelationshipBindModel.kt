package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations.NameAlias
import app.relationship.RelationshipBindModelCreator

/**
 * 亲密关系绑定信息模型
 */
data class RelationshipBindModel(
    @field:NameAlias("id")
    val id: String = "", //绑定id
    @field:NameAlias("intimate_id")
    val intimateId: String = "",
    @field:NameAlias("from_user_id")
    val fromUserId: String = "", //邀请人id
    @field:NameAlias("accept_user_id")
    val acceptUserId: String = "", //接受人id
    @field:NameAlias("bind_user")
    val bindUser: UserModel = UserModel(), //绑定人信息
    @field:NameAlias("level_id")
    val levelId: String = "", //等级id
    @field:NameAlias("exp")
    val exp: String = "", //等级经验
    @field:NameAlias("prop_id")
    val propId: String = "", //道具id
    @field:NameAlias("bind_day")
    val bindDay: String = "0", //亲密天数
    @field:NameAlias("level_info")
    val levelInfo: LevelModel = LevelModel() //等级信息
) : Parcelable {

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here is the parcel format; the creator must read the same fields in the same
     * order, or every later value shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(intimateId)
        dest.writeString(fromUserId)
        dest.writeString(acceptUserId)
        // The user is written inline with no null marker, so it must be read back in exactly this
        // slot.
        bindUser.writeToParcel(dest, flags)
        dest.writeString(levelId)
        dest.writeString(exp)
        dest.writeString(propId)
        dest.writeString(bindDay)
        levelInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationshipBindModel> = RelationshipBindModelCreator()
    }
}
