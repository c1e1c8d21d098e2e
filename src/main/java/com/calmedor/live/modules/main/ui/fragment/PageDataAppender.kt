package com.calmedor.live.modules.main.ui.fragment

import chat.ChatListItem

/**
 * Appends list to the refresh layout. The page is never reported as empty here.
 */
fun ChatFragment.homeListAppend(list: List<ChatListItem>) {
    binding.mPageRefreshLayout.addData(list, isEmpty = { false }, hasMore = { list.isEmpty() })
}
