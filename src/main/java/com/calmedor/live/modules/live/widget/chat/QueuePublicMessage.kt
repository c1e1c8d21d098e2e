package com.calmedor.live.modules.live.widget.chat

import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.net.utils.withMain
import com.calmedor.live.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Every path ends in onFinished, including an item with an invalid type.
 */
suspend fun CoroutineScope.queuePublicMessage(layout: SeePublicChatLayout, item: Any) {
    if (!layout.isValidMessageType(item)) {
        Logger.e("startQueue: 无效的消息类型: ${item::class.java.name}", tag = "房间公屏消息")
        layout.onFinished()
        return
    }

    val category = layout.getMessageCategory(item)
    val messages = layout.data.getOrPut(category) { mutableListOf() }
    // The check runs before the add, so each category holds at most 201 items; the oldest item and
    // its sequence entry go together.
    if (messages.size > 200) {
        val removed = messages.removeAt(0)
        layout.messageSequenceMap.remove(System.identityHashCode(removed))
    }

    // Sequences are keyed by object identity, not equality.
    val itemId = System.identityHashCode(item)
    layout.messageSequenceMap[itemId] = layout.messageSequenceCounter++

    messages.add(item)
    withMain {
        // The "all" tab shows every category; other tabs show only their own.
        if (layout.tabs[layout.selectedIndex] == "all" || category == layout.tabs[layout.selectedIndex]) {
            layout.binding.mSeePublicMessageLayout.let { messageList ->
                messageList.models?.let {
                    // The visible list is trimmed the same way, capping it near 201.
                    if (it.size > 200) {
                        messageList.mutable.removeAt(0)
                        messageList.bindingAdapter.notifyItemRemoved(0)
                    }
                }
            }
            layout.binding.mSeePublicMessageLayout.addModels(listOf(item))
            // 根据自动滚动状态更新未读角标或滚动到底部
            if (!layout.isAutoScorll) {
                // When the view is not following the bottom, new items raise the unread count.
                layout.unReadCount = layout.unReadCount + 1
                layout.showUnreadIndicator()
            } else {
                layout.scrollToLast()
            }
        }
    }

    // onFinished is held back 300 ms after each message.
    delay(300)

    layout.onFinished()
}
