package com.calmedor.live.modules.main.ui.fragment

import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMValueCallback

/** Hands each new IM unread total to the chat page, which shows the unread count of the others. */
class UnreadCountListener(private val fragment: ChatFragment) : V2TIMConversationListener() {
    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
        super.onTotalUnreadMessageCountChanged(totalUnreadCount)
        fragment.calcConversationUnreadCount(totalUnreadCount)
    }
}

/** The IM unread total asked for when the chat page opens. */
class TotalUnreadCountCallback(private val fragment: ChatFragment) : V2TIMValueCallback<Long> {
    override fun onSuccess(t: Long) {
        fragment.calcConversationUnreadCount(t)
    }

    override fun onError(code: Int, desc: String?) {
        Logger.e("获取未读总数失败 code=$code desc=$desc", tag = "聊天页面")
    }
}
