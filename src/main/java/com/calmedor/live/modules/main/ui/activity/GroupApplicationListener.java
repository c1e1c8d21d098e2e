/*
 * Listens for Tencent IM group events and, when a join application arrives, logs it and makes
 * ChatGroupManageActivity reload its pending application list.
 */
package com.calmedor.live.modules.main.ui.activity;

import com.calmedor.live.utils.Logger;

import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

public final class GroupApplicationListener extends V2TIMGroupListener {
    final ChatGroupManageActivity activity;

    public GroupApplicationListener(ChatGroupManageActivity chatGroupManageActivity) {
        this.activity = chatGroupManageActivity;
    }

    @Override // com.tencent.imsdk.v2.V2TIMGroupListener
    public void onReceiveJoinApplication(String str, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, String str2) {
        super.onReceiveJoinApplication(str, v2TIMGroupMemberInfo, str2);
        Logger.INSTANCE.d("有新的加群请求（只有群主或管理员会收到）", "群聊管理");
        // The whole list is fetched again instead of adding the received member info, so the
        // screen matches the server's list.
        this.activity.getGroupApplicationList();
    }
}
