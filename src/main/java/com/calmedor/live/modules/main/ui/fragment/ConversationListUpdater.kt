/*
 * Merges a batch of IM SDK conversations into the list already shown in the fragment's
 * RecyclerView and publishes the sorted result. Existing Conversation models are copied into a
 * working list and indexed by conversationID. Each incoming C2C or "Public" group conversation is
 * formatted, then either replaces its existing entry in place or is appended. Three fixed user IDs
 * only update unread counts on the fragment and are never appended. The list is sorted with
 * OrderKeyComparator and assigned on the main thread, and the callback runs 200 ms later.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.drake.brv.utils.models
import com.drake.net.utils.withMain
import com.tencent.imsdk.v2.V2TIMConversation
import com.calmedor.live.utils.ConversationFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.chat.model2.Conversation

/**
 * 会话列表更新器
 * 负责将会话列表数据格式化并更新到UI
 */
class ConversationListUpdater(
    private val fragment: ConversationListFragment,
    private val conversationList: List<V2TIMConversation>,
    private val callback: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Works on a copy so the adapter's current models are not mutated while merging; when no
        // models are set yet, merging starts from an empty list.
        val list = fragment.binding.mConversationList.models.let {
            if (it == null) arrayListOf<Any?>() else arrayListOf<Any?>().apply { addAll(it) }
        }
        val modelMap = LinkedHashMap<String?, Conversation>()
        val newList = arrayListOf<Conversation>()
        // Non-Conversation items in the adapter are dropped from the rebuilt list.
        list.forEach {
            if (it is Conversation) {
                modelMap[it.conversationID] = it
                newList.add(it)
            }
        }

        conversationList.forEach {
            if (it.type == V2TIMConversation.V2TIM_C2C) {
                // These three user IDs report their unread count to the fragment whether or not
                // they will appear in the list.
                if (it.userID == "@RBT#002"
                    || it.userID == "@RBT#003"
                    || it.userID == "@RBT#004"
                ) {
                    //bot 消息更新
                    fragment.updateUnreadCount(it.userID, it.unreadCount)
                }
                val formatData = ConversationFormatter.formatData(it)

                val model = modelMap[formatData.conversationID]
                if (model != null) {
                    // The model was taken from newList, so indexOf finds it and the formatted copy
                    // keeps the old row's position until sorting.
                    val index = newList.indexOf(model)
                    newList[index] = formatData
                } else if (it.userID == "@RBT#002"
                    || it.userID == "@RBT#003"
                    || it.userID == "@RBT#004"
                ) {
                    //bot 不显示在消息列表
                } else {
                    newList.add(formatData)
                }
            } else if (it.type == V2TIMConversation.V2TIM_GROUP) {
                // Group conversations of any other group type, and conversation types other than
                // C2C and group, are skipped entirely.
                if (it.groupType == "Public") {
                    val formatData = ConversationFormatter.formatData(it)
                    val model = modelMap[formatData.conversationID]
                    if (model != null) {
                        val index = newList.indexOf(model)
                        newList[index] = formatData
                    } else {
                        newList.add(formatData)
                    }
                }
            }

        }

        // This is true only when there are at least two items, since a single item needs no
        // sorting.
        if (newList.isNotEmpty() && newList.size > 1) {
            newList.sortWith(OrderKeyComparator())
        }

        // Assigning models updates the RecyclerView, so it is switched to the main thread.
        withMain {
            fragment.binding.mConversationList.models = newList
        }
        // The callback runs 200 ms after the list is assigned, in the caller's coroutine context.
        delay(200)
        callback()
    }
}
