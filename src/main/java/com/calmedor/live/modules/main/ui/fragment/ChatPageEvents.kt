package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.UserInfoModel
import com.drake.net.utils.TipUtils
import com.tencent.imsdk.v2.V2TIMMessage

/** The current user became a member of the group the chat page shows. */
class GroupMemberDataTag

/** A message pushed for the one-to-one chat with userId (its IM id). */
class ImChatMessageTag(val userId: String, val msg: V2TIMMessage)

/** The chat partner's relation to the current user, written through to the user model. */
class Intimate(val user: UserInfoModel) {
    var isFollow: Int
        get() = user.follow
        set(value) { user.follow = value }
}

fun UserInfoModel.getIntimate() = Intimate(this)

/** The key chat events name a user by: the IM user id, which is the page's chatId. */
val UserInfoModel.key: String get() = imUserId

object ItemMessage {
    /** A pushed message that the partner sent shows them online, last seen at its time (seconds). */
    fun applyPush(intimate: Intimate?, msg: V2TIMMessage) {
        val user = intimate?.user ?: return
        if (msg.sender != user.imUserId) return
        user.online = 0
        user.logintime = msg.timestamp
    }
}

/** Shows this text as a toast. */
fun String.toast() = TipUtils.toast(this)
