/*
 * Pairs an IM user id and its profile with a Tencent IM group application and an agree flag.
 */
package app.chat.model2

import app.user2.UserProfile

import com.tencent.imsdk.v2.V2TIMGroupApplication

data class GroupMemberApplyModel(
    var imUserId: String = "",
    var user: UserProfile? = null,
    var v2TIMGroupApplication: V2TIMGroupApplication? = null,
    var isAgree: Boolean = false,
)
