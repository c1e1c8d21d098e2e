/*
 * Reports a normal message send: progress and success are logged, failures are logged and shown as
 * a toast, and only success reaches the caller's lambda.
 */
package com.calmedor.live.modules.room.utils

import androidx.camera.core.impl.SharedHelpers
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

class ImMessageSendCallback(
    private val callback: ((message: V2TIMMessage) -> Unit)?,
    private val v2TIMMessage: V2TIMMessage
) : V2TIMSendCallback<V2TIMMessage> {
    override fun onError(code: Int, desc: String?) {
        Logger.e(SharedHelpers.joinTextNumberTexts(code, "消息发送失败 code=", " desc=", desc), tag = "腾讯 IM 消息")
        when (code) {
            // Code 10017 gets its own warning toast without the code; any other code shows the
            // generic failure text with code(desc).
            10017 -> {
                sendEvent(ToastEvent(R.string.chat_warning_message_send_failed_muted))
            }

            else -> sendEvent(
                ToastEvent(
                    StringUtils.getString(
                        R.string.chat_error_message_send_failed,
                        "$code($desc)"
                    )
                )
            )
        }
    }

    override fun onProgress(progress: Int) {
        Logger.d("消息发送进度 progress=$progress", "腾讯 IM 消息")
    }

    override fun onSuccess(message: V2TIMMessage?) {
        Logger.d("消息发送成功", "腾讯 IM 消息")
        // The lambda receives the message given at construction and ignores the SDK's message
        // argument, which may be null.
        callback?.invoke(v2TIMMessage)
    }
}
