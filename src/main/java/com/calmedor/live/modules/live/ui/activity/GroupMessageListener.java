/*
 * Tencent IM message listener that hands each non-null new message to the activity's group message
 * dispatcher through send.
 */
package com.calmedor.live.modules.live.ui.activity;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;

public final class GroupMessageListener extends V2TIMAdvancedMsgListener {
    final LiveRoomActivity activity;

    public GroupMessageListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        super.onRecvNewMessage(msg);
        // The superclass hook has already run at this point, so a null message is dropped only
        // after that hook.
        if (msg == null) {
            return;
        }
        this.activity.getGroupMessageDispatcher().send(msg);
    }
}
