package com.calmedor.live.modules.live.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.annotations.NameAlias

/**
 * Every field has a default, so a missing key leaves an empty string or false. Parcelize writes
 * fields in constructor order.
 */
@Parcelize
data class UserModel(
    /**
     * 用户ID
     */
    @NameAlias("id")
    val userId: String = "",
    /**
     * 用户id
     */
    @NameAlias("user_code")
    var userCode: String = "",

    /**
     * 用户头像地址
     */
    @NameAlias("headimgurl")
    var headimgurl: String = "",

    /**
     * 用户昵称
     */
    @NameAlias("nickname")
    var nickname: String = "",

    /**
     * IM用户ID
     */
    @NameAlias("im_user_id")
    val imUserId: String = "",

    /**
     * 是否为管理员
     */
    @NameAlias("is_master")
    var isMaster: Boolean = false,
    /**
     * 是否为房管
     */
    @NameAlias("is_admin")
    var isAdmin: Boolean = false

) : Parcelable
