/*
 * Adapts the IM SDK's value callback for a custom message to a Boolean lambda. On failure it logs
 * and shows a toast; on success it logs the sent content.
 */
package com.calmedor.live.modules.room.utils

import androidx.camera.core.impl.SharedHelpers
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.R
import com.calmedor.live.app.api.logDebug
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

class CustomMessageSendCallback(
    private val content: String,
    private val callback: ((status: Boolean) -> Unit)?,
) : V2TIMValueCallback<V2TIMMessage> {
    override fun onError(code: Int, desc: String?) {
        Logger.e(SharedHelpers.joinTextNumberTexts(code, "自定义消息发送失败 code=", " desc=", desc), tag = "腾讯 IM 消息")
        // The toast shows the code and description as code(desc); for example, a code of 123 with
        // a null desc becomes 123(null).
        sendEvent(
            ToastEvent(
                StringUtils.getString(
                    R.string.chat_error_message_send_failed,
                    "$code($desc)"
                )
            )
        )
        // The caller receives false only after the log and the toast are done.
        callback?.invoke(false)
    }

    override fun onSuccess(msg: V2TIMMessage?) {
        logDebug("消息发送成功=", content, Logger, "腾讯 IM 消息")
        callback?.invoke(true)
    }
}
