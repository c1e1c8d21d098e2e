package com.calmedor.live.modules.main.ui.fragment

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.app.api.logDebug
import com.calmedor.live.utils.Logger

/**
 * ConversationListCallback - 会话列表回调
 *
 * 用于获取腾讯云IM会话信息的回调
 */
class ConversationListCallback(
    private val conversationId: String,
    private val conversationListFragment: ConversationListFragment
) : V2TIMValueCallback<V2TIMConversation> {

    override fun onSuccess(conv: V2TIMConversation?) {
        logDebug(
            "获取会话成功 conversationId=",
            conversationId,
            Logger,
            "腾讯会话列表"
        )
        if (conv != null) {
            conversationListFragment.updateConversation(listOf(conv))
        }
    }

    override fun onError(code: Int, desc: String?) {
        Logger.e(
            "获取会话失败 conversationId=$conversationId code=$code desc=$desc",
            tag = "腾讯会话列表"
        )
    }
}
