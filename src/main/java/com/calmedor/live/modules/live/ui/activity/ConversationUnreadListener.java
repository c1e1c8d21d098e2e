/*
 * Tencent IM conversation listener that copies every change of the total unread message count into
 * the live-room activity's view model through setTotalUnreadCount.
 */
package com.calmedor.live.modules.live.ui.activity;

import com.tencent.imsdk.v2.V2TIMConversationListener;

public final class ConversationUnreadListener extends V2TIMConversationListener {
    final LiveRoomActivity activity;

    public ConversationUnreadListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
        super.onTotalUnreadMessageCountChanged(totalUnreadCount);
        this.activity.getVm().setTotalUnreadCount(totalUnreadCount);
    }
}
