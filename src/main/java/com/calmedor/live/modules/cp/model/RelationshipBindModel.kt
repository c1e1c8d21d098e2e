/*
 * Holds one intimate-relationship binding that Gson parses from the JSON keys named in the
 * annotations, with defaults for any missing field, and flattens it into a parcel. writeToParcel
 * emits four strings, a nested UserModel, four more strings and a nested LevelModel, and the
 * CREATOR must read them back in exactly this order.
 */
package com.calmedor.live.modules.cp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.relationship.RelationshipBindModelCreator

/**
 * 亲密关系绑定信息模型
 */
data class RelationshipBindModel(
    @field:SerializedName("id")
    val id: String = "", //绑定id
    @field:SerializedName("intimate_id")
    val intimateId: String = "",
    @field:SerializedName("from_user_id")
    val fromUserId: String = "", //邀请人id
    @field:SerializedName("accept_user_id")
    val acceptUserId: String = "", //接受人id
    @field:SerializedName("bind_user")
    val bindUser: UserModel = UserModel(), //绑定人信息
    @field:SerializedName("level_id")
    val levelId: String = "", //等级id
    @field:SerializedName("exp")
    val exp: String = "", //等级经验
    @field:SerializedName("prop_id")
    val propId: String = "", //道具id
    @field:SerializedName("bind_day")
    val bindDay: String = "0", //亲密天数
    @field:SerializedName("level_info")
    val levelInfo: LevelModel = LevelModel() //等级信息
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(intimateId)
        dest.writeString(fromUserId)
        dest.writeString(acceptUserId)
        // The user is written inline rather than through writeParcelable, so no class name is
        // recorded, and the reader must call UserModel's creator directly at this point.
        bindUser.writeToParcel(dest, flags)
        dest.writeString(levelId)
        dest.writeString(exp)
        dest.writeString(propId)
        dest.writeString(bindDay)
        levelInfo.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RelationshipBindModel> = RelationshipBindModelCreator()
    }
}
