/*
 * Turns one page of IM SDK conversations into app Conversation models and hands them to the
 * conversation list fragment. Single chats with the three fixed robot IDs only update the
 * fragment's unread counts and are left out of the list. For the system-message robot, a custom
 * last message is parsed as JSON, and guild membership actions post a NotificationEvent before the
 * conversation is added. Group chats are kept only when their group type is public. After the list
 * and the result's next sequence reach the fragment on the main thread, the processor waits 200 ms
 * and then runs the callback.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.NotificationEvent
import com.blankj.utilcode.util.ConvertUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.withMain
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.calmedor.live.utils.ConversationFormatter
import com.calmedor.live.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject
import app.chat.model2.Conversation

/**
 * 腾讯会话列表
 */
class ConversationListProcessor(
    private val result: V2TIMConversationResult,
    private val fragment: ConversationListFragment,
    private val callback: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope){
        val conversationList: MutableList<Conversation> = mutableListOf()

        try {
            if (result.conversationList.isNullOrEmpty().not()) {
                for (v2TIMConversation in result.conversationList) {
                    when (v2TIMConversation.type) {
                        1 -> { //单聊
                            Logger.d("私聊_处理会话", "腾讯会话列表")

                            // 固定会话id
                            when (v2TIMConversation.userID) {
                                "@RBT#002",
                                "@RBT#003",
                                "@RBT#004" ->
                                {
                                    fragment.updateUnreadCount(v2TIMConversation.userID, v2TIMConversation.unreadCount)
                                    // continue skips formatting, so these robot conversations
                                    // never appear in the list; only their unread counts reach the
                                    // fragment.
                                    continue
                                }
                            }

                            // 单聊-系统消息
                            try {
                                // Failures here, such as bad JSON in the custom data, are logged
                                // and swallowed, so the system conversation is still added below.
                                when (v2TIMConversation.userID) {
                                    "@RBT#001" -> { //系统消息
                                        val message = v2TIMConversation.lastMessage
                                        if (message != null &&
                                            message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                                        ) {
                                            // The custom element's bytes are read as a string and
                                            // must hold a JSON object; optString gives an empty
                                            // action when the key is missing, which matches no
                                            // case.
                                            val jsonObject = JSONObject(ConvertUtils.bytes2String(message.customElem.data))

                                            val action = jsonObject.optString("action")

                                            when (action) {
                                                "GUILD_MEMBER_QUIT_SUCCESS",
                                                "GUILD_MEMBER_REMOVE_SUCCESS",
                                                "GUILD_CREATED_SUCCESS",
                                                "GUILD_DISBAND_SUCCESS",
                                                "GUILD_APPLY_AUTH_SUCCESS"
                                                -> {
                                                    Logger.d("系统消息_处理会话 用户所在公会信息变更", "腾讯会话列表")
                                                    // 通知公会信息变更
                                                    sendEvent(NotificationEvent())
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Logger.e("系统消息_处理会话异常", e, "腾讯会话列表")
                            }

                            conversationList.add(ConversationFormatter.formatData(v2TIMConversation))
                        }
                        2 -> { //群聊
                            // Group conversations of any type other than public are dropped
                            // without formatting.
                            when (v2TIMConversation.groupType) {
                                V2TIMManager.GROUP_TYPE_PUBLIC -> {
                                    Logger.d("群聊_处理会话", "腾讯会话列表")
                                    conversationList.add(ConversationFormatter.formatData(v2TIMConversation))
                                }
                            }
                        }
                    }
                }
            }
        }catch (e: Exception){
            // An exception during the loop stops processing of the remaining conversations, but
            // the ones collected so far are still delivered below.
            Logger.e("群聊_处理会话异常", e, "腾讯会话列表")
        }

        // withMain switches to the main dispatcher for the fragment update, and the suspension
        // returns here before the delay starts.
        withMain {
            fragment.updateConversations(conversationList, result.nextSeq)
        }

        delay(200)

        // The callback runs only after the list update plus a 200 ms pause.
        callback()
    }
}
