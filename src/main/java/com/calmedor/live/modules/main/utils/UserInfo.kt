package com.calmedor.live.modules.main.utils

import app.annotations.NameAlias

data class UserInfo(
    /** 用户ID */
    @NameAlias("user_id")
    val userId: String = ""
) {
    /**
     * Fixed output that prints only userId, whatever fields the data class gains later.
     */
    override fun toString(): String = "User(userId=$userId)"
}
