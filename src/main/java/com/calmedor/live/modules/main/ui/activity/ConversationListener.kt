package com.calmedor.live.modules.main.ui.activity

import com.tencent.imsdk.v2.V2TIMConversationListener

/**
 * 会话未读总数变化时更新底部标签栏
 */
class ConversationListener(private val activity: MainActivity) : V2TIMConversationListener() {
    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
        super.onTotalUnreadMessageCountChanged(totalUnreadCount)
        activity.setUnReadCount(totalUnreadCount)
    }
}
