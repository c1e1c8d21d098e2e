// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    int role;
    long joinTime;
    long muteUntil;

    public int getRole() { return role; }

    public long getJoinTime() { return joinTime; }

    public long getMuteUntil() { return muteUntil; }
}
