/*
 * Reports the result of sending a custom chat message to an IM group. Success only logs the sent
 * JSON with the group id, while failure logs the error and posts a toast event for display.
 */
package com.calmedor.live.modules.live.ui.activity

import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.event3.ToastEvent

/**
 * 聊天自定义消息发送回调
 */
class CustomMessageSendCallback(
    private val imGroupId: String,
    private val jsonStr: String
) : V2TIMValueCallback<V2TIMMessage> {

    override fun onSuccess(v2TIMMessage: V2TIMMessage) {
        Logger.json("imGroupId=$imGroupId", jsonStr, "直播间")
    }

    override fun onError(code: Int, desc: String) {
        Logger.e("自定义消息发送失败 code=$code desc=$desc", tag = "直播间")
        // The toast text puts the error in the form code(desc), so code 6014 with desc "x" becomes
        // "6014(x)".
        sendEvent(
            ToastEvent(
                StringUtils.getString(R.string.chat_error_message_send_failed, "$code($desc)")
            )
        )
    }

}
