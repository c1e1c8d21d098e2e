/*
 * Appends a batch of chat items to the home list, and an empty batch marks the end of paging.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.chat.model2.ChatModel

fun ChatFragment.homeListAppend(list: List<ChatModel>) {
    binding.mPageRefreshLayout.addData(list, isEmpty = { false }, hasMore = { list.isNotEmpty() })
}
