/*
 * Applies the update action to the list, then scrolls to the bottom and calls onFinished.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.model

/**
 * 执行列表更新后滚动到底部并调用 onFinished
 */
suspend fun ChatFragment.updateListCoroutine(
        uiUpdateAction: suspend (List<app.chat.model2.ChatModel>) -> Unit,

        list: List<app.chat.model2.ChatModel>
) = uiUpdateAction(list).also {
    scrollToBottom()
    onFinished()
}
