/*
 * Holds a user's identity, avatar, nickname, IM id and role flags. Gson maps the fields from
 * snake_case JSON keys.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the parcel code from the constructor properties. Every property has a
 * default, so UserModel() builds an empty, non-privileged user.
 */
@Parcelize
data class UserModel(
    /**
     * 用户ID
     */
    @SerializedName("id")
    val userId: String = "",
    /**
     * 用户id
     */
    @SerializedName("user_code")
    var userCode: String = "",

    /**
     * 用户头像地址
     */
    @SerializedName("headimgurl")
    var headimgurl: String = "",

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    var nickname: String = "",

    /**
     * IM用户ID
     */
    @SerializedName("im_user_id")
    val imUserId: String = "",

    /**
     * 是否为管理员
     */
    @SerializedName("is_master")
    var isMaster: Boolean = false,
    /**
     * 是否为房管
     */
    @SerializedName("is_admin")
    var isAdmin: Boolean = false

) : Parcelable
