// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupApplicationResult {
    int unreadCount;
    final List<V2TIMGroupApplication> groupApplicationList = new ArrayList<>();

    public int getUnreadCount() { return unreadCount; }

    public List<V2TIMGroupApplication> getGroupApplicationList() { return groupApplicationList; }
}
