/*
 * Holds an updated list of IM conversations; toString prints it under the name UpdateData.
 */
package com.calmedor.live.modules.main.ui.fragment

import com.tencent.imsdk.v2.V2TIMConversation

/**
 * IM会话更新数据
 */
data class ConversationUpdateData(val conversationList: List<V2TIMConversation>) : AbstractFragmentHelper() {
    override fun toString(): String = "UpdateData(conversationList=$conversationList)"
}
