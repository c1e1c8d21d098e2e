/*
 * Forwards IM SDK conversation callbacks to the owning ConversationListFragment and logs each one
 * first. Changed and new conversations both go to updateConversation. Deletions pass only the
 * conversation ID strings to deleteConversation. Each handler calls its super method before doing
 * its own work.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.calmedor.live.utils.Logger

class ConversationListener(private val fragment: ConversationListFragment): V2TIMConversationListener() {

    override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
        super.onConversationChanged(conversationList)
        Logger.d("某些会话的关键信息发生变化（未读计数发生变化、最后一条消息被更新等等），可以根据会话的 orderKey 重新对会话列表做排序", "腾讯会话列表")
        fragment.updateConversation(conversationList)
    }

    override fun onConversationDeleted(conversationIDList: List<String>) {
        super.onConversationDeleted(conversationIDList)
        Logger.d("会话被删除的通知", "腾讯会话列表")
        fragment.deleteConversation(conversationIDList)
    }

    /**
     * New conversations take the same path as changed ones, so updateConversation receives
     * conversations the list may not hold yet.
     */
    override fun onNewConversation(conversationList: List<V2TIMConversation>) {
        super.onNewConversation(conversationList)
        Logger.d("有新的会话（比如收到一个新同事发来的单聊消息、或者被拉入了一个新的群组中），可以根据会话的 orderKey 重新对会话列表做排序", "腾讯会话列表")
        fragment.updateConversation(conversationList)
    }
}
