/*
 * Hands one page of SDK conversations to the fragment's list, then stores nextSeq so the following
 * request continues from there.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.tencent.imsdk.v2.V2TIMConversationResult
import app.chat.model2.Conversation

class ConversationPageLoader(
    private val fragment: ConversationListFragment,
    private val list: List<Conversation>,
    private val result: V2TIMConversationResult
) {

    fun load() {
        fragment.binding.mPageRefreshLayout.addData(
            list,
            isEmpty = { list.isEmpty() },
            hasMore = { !result.isFinished }
        )
        fragment.nextSeq = result.nextSeq
    }
}
