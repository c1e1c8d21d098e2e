/*
 * Holds a user id read from the JSON key user_id, defaulting to empty.
 */
package com.calmedor.live.modules.main.utils

import com.google.gson.annotations.SerializedName

data class UserInfo(
    /** 用户ID */
    @SerializedName("user_id")
    val userId: String = ""
) {
    override fun toString(): String = "User(userId=$userId)"
}
