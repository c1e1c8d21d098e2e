package com.calmedor.live.modules.main.ui.fragment

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.utils.Logger

/**
 * UnreadCountCallback2 - 未读消息回调2
 *
 * 用于腾讯云IM SDK的未读消息获取回调
 */
class UnreadCountCallback2(
    private val count: Long,
    private val chatFragment: ChatFragment,
    private val conversationId: String
) : V2TIMValueCallback<V2TIMConversation> {

    override fun onSuccess(conv: V2TIMConversation?) {
        val unreadCount = count - (conv?.unreadCount ?: 0)
        chatFragment.vm.setUnreadCount(unreadCount)
    }

    override fun onError(code: Int, desc: String?) {
        Logger.e(
            "获取会话未读数量失败 conversationId=$conversationId code=$code desc=$desc",
            tag = "聊天页面"
        )
    }
}
