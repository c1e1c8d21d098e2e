/*
 * Receives the outcome of a conversation list request and forwards it to the fragment.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.utils.Logger

/**
 * 获取会话列表的回调
 */

class ConversationListCallback2(
    private val fragment: ConversationListFragment,
    private val callback: () -> Unit
) : V2TIMValueCallback<V2TIMConversationResult> {
    override fun onError(code: Int, desc: String) {
        Logger.e("获取会话列表失败 code=$code desc=$desc", tag = "腾讯会话列表")

        // A failed request puts the page into its error state.
        fragment.binding.mPageRefreshLayout.showError()

        // The callback runs here on error; on success it is passed on to handleData rather than
        // called directly.
        callback()
    }

    override fun onSuccess(result: V2TIMConversationResult) {
        Logger.d("获取会话列表成功 数量=${result.conversationList.size}", "腾讯会话列表")

        fragment.handleData(result, callback)
    }

}
