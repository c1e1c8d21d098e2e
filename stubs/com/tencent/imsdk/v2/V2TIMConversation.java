// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final int type;
    final String userID;
    final String groupID;
    String groupType;
    String showName;
    String faceUrl;
    int unreadCount;
    boolean pinned;
    int recvOpt;
    long orderKey;
    V2TIMMessage lastMessage;
    /** The messages of this conversation, oldest first. */
    final List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
        boolean group = conversationID.startsWith("group_");
        this.type = group ? V2TIM_GROUP : V2TIM_C2C;
        String id = conversationID.substring(conversationID.indexOf('_') + 1);
        this.userID = group ? null : id;
        this.groupID = group ? id : null;
        this.showName = id;
    }

    public String getConversationID() { return conversationID; }

    public int getType() { return type; }

    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public String getGroupType() { return groupType; }

    public String getShowName() { return showName; }

    /** "" while the peer or group has no face URL, as the app's callers take it (never null). */
    public String getFaceUrl() { return faceUrl == null ? "" : faceUrl; }

    public int getUnreadCount() { return unreadCount; }

    public boolean isPinned() { return pinned; }

    public int getRecvOpt() { return recvOpt; }

    public long getOrderKey() { return orderKey; }

    public V2TIMMessage getLastMessage() { return lastMessage; }
}
