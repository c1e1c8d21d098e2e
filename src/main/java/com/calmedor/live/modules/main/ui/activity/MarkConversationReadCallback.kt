/*
 * Logs the outcome of marking one conversation as read, putting the conversation id in both
 * messages so each entry can be tied to it.
 */
package com.calmedor.live.modules.main.ui.activity

import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMCallback

class MarkConversationReadCallback(private val conversationId: String) : V2TIMCallback {

    /**
     *  接口错误回调
     *
     * code: 错误码
     *
     * desc: 错误信息
     */
    override fun onError(code: Int, desc: String?) {
        // A null desc is printed as the text null.
        val msg = "标记会话已读失败 conversationId=$conversationId code=$code desc=$desc"
        Logger.e(msg, tag = "腾讯IM(MainActivity)")
    }

    /**
     * 接口成功回调
     */
    override fun onSuccess() {
        Logger.d("标记会话已读成功 conversationId=$conversationId", "腾讯IM(MainActivity)")
    }
}
