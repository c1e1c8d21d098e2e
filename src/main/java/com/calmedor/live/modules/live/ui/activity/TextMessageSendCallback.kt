/*
 * Handles the result of sending a live-room text message through the Tencent IM SDK. On error it
 * logs the text, code and description and posts a failure ToastEvent; on success it logs the send
 * and adds the text to the room activity as a message from the current user, built from
 * liveModel.room.self.
 */
package com.calmedor.live.modules.live.ui.activity

import androidx.camera.core.impl.SharedHelpers
import app.chat.model.UserModel2
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.calmedor.live.R
import com.calmedor.live.app.api.logDebug
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

@Suppress("DEPRECATION")
class TextMessageSendCallback(
    private val sentText: String,
    private val sentMessage: V2TIMMessage,
    private val liveModel: LiveModel,
    private val roomActivity: LiveRoomActivity,
) : V2TIMSendCallback<V2TIMMessage> {
    override fun onError(
        code: Int,
        desc: String?,
    ) {
        Logger.e(
            SharedHelpers.builderTextsNumberText(code, "文本消息发送失败 text=", sentText, " code=", " desc=").append(desc).toString(),
            tag = "直播间",
        )
        // The format argument joins desc and code, so desc "busy" with code 10 gives "busy(10)",
        // and a null desc gives "null(10)".
        sendEvent(
            ToastEvent(
                StringUtils.getString(
                    R.string.chat_error_message_send_failed,
                    "$desc($code)",
                ),
            ),
        )
    }

    override fun onProgress(progress: Int) {
    }

    override fun onSuccess(message: V2TIMMessage?) {
        logDebug("文本消息发送成功 text=", sentText, Logger, "直播间")
        // Reads the text from the stored sentMessage rather than the callback's nullable message
        // parameter.
        val textMessage = sentMessage.textElem.text
        val currentUser =
            UserModel2(
                imUserId = liveModel.room.self.imUserId,
                headimgurl = liveModel.room.self.headimgurl,
                nickname = liveModel.room.self.nickname,
            )
        roomActivity.onAddUserMessage(textMessage!!, currentUser)
    }
}
