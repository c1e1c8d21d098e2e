/*
 * Receives the conversation lookup for the group settings dialog. On success it sets mPinTop from
 * the conversation's pinned flag. On failure it logs the error and posts a ToastEvent whose text
 * embeds desc(code).
 */
package com.calmedor.live.modules.main.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import app.event3.ToastEvent

/**
 * 获取置顶信息回调
 */
class PinTopInfoCallback(private val groupDialog: GroupSettingDialog) : V2TIMValueCallback<V2TIMConversation> {

    override fun onSuccess(v2TIMConversation: V2TIMConversation) {
        Logger.d("获取会话信息成功", "群聊")
        val pin = v2TIMConversation.isPinned
        val binding = groupDialog.binding
        binding?.mPinTop?.setCheckedImmediatelyNoEvent(pin)
    }

    override fun onError(code: Int, desc: String) {
        Logger.e("获取会话信息失败 $desc($code)", tag = "群聊")
        // For example, desc "timeout" with code 6014 appears as timeout(6014).
        sendEvent(ToastEvent(StringUtils.getString(R.string.chat_get_info_failed, "$desc($code)")))
    }
}
