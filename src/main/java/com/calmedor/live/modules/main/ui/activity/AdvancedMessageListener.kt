package com.calmedor.live.modules.main.ui.activity

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 新消息监听：群消息进群聊队列，其余进私聊队列
 */
class AdvancedMessageListener(private val activity: MainActivity) : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        super.onRecvNewMessage(msg)
        if (msg.groupID.isNullOrBlank()) {
            activity.privateMessageDispatcher.send(msg)
        } else {
            activity.groupMessageDispatcher.send(msg)
        }
    }
}
