/*
 * Reports the outcome of sending an IM message to an optional callback. Failure logs the code and
 * description, posts a toast containing them, and passes false. Success logs the content given at
 * construction and passes true; the returned message is not used.
 */
package com.calmedor.live.modules.room.utils

import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

/**
 * 消息发送回调
 */
class ImMessageSendCallback2(
    private val content: String, private val callback: ((state: Boolean) -> Unit)?
) :
    V2TIMValueCallback<V2TIMMessage> {
    override fun onError(
        code: Int,
        desc: String?
    ) {
        Logger.e("自定义消息发送失败 code=$code desc=$desc", tag = "腾讯 IM 消息")
        // A null desc appears as the text "null" inside the parentheses, for example "6014(null)".
        sendEvent(ToastEvent(StringUtils.getString(R.string.chat_error_message_send_failed, "$code($desc)")))
        callback?.invoke(false)
    }

    override fun onSuccess(message: V2TIMMessage?) {
        Logger.d("消息发送成功=${content}", tag = "腾讯 IM 消息")
        callback?.invoke(true)
    }

}
