/*
 * Routes incoming IM SDK messages and read receipts into the bound ChatFragment, but only for the
 * conversation it is showing. A one-to-one chat (type 0) matches on the sender's user ID and a
 * group chat (type 1) matches on the group ID. Matching items are handed to addQueue.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.blankj.utilcode.util.ConvertUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.calmedor.live.utils.Logger
import org.json.JSONObject

class ChatAdvancedMsgListener(private val chatFragment: ChatFragment) :
    V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        super.onRecvNewMessage(msg)
        // For a one-to-one chat, a read receipt is sent before the message is queued. A custom
        // message whose JSON "action" equals INTIMATE_APPLY then also triggers
        // handleIntimateApply.
        if (chatFragment.type == 0 && chatFragment.chatId == msg.userID) {
            // 对方发送消息已读回执
            chatFragment.sendMessageReadReceipts(msg)
            chatFragment.addQueue(msg)
            // 检查是否是结交申请消息
            try {
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    val customData =
                        ConvertUtils.bytes2String(msg.customElem.data)
                    val jsonObject = JSONObject(customData)
                    val action = jsonObject.getString("action")
                    
                    if ("INTIMATE_APPLY" == action) {
                        chatFragment.handleIntimateApply()
                    }
                }
            } catch (e: Exception) {
                Logger.e("处理私聊自定义消息异常", e, "BaseChatFragment")
            }
        } else {
            if (chatFragment.type == 1 && chatFragment.chatId == msg.groupID) {
                chatFragment.addQueue(msg)
            }
        }
    }

    override fun onRecvMessageReadReceipts(receiptList: MutableList<V2TIMMessageReceipt>?) {
        super.onRecvMessageReadReceipts(receiptList)
        // Group read receipts are ignored. For one-to-one chats the whole list is wrapped and
        // queued as is, even when it is null.
        if (chatFragment.type == 0) {
            chatFragment.addQueue(MessageReceiptModel(receiptList))
        }
    }
}
