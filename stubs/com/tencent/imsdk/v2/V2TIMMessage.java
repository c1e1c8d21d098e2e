// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

/**
 * Its elem-type and priority constants have the SDK's values, but this stub has no isSelf or
 * getStatus, so whether a message is one's own comes only from comparing the sender. The
 * receiver's copy from copyForReceiver shares the original's elements rather than duplicating
 * them, and its peerRead starts false.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;

    String msgID;
    long timestamp;
    String sender;
    String nickName;
    String faceUrl;
    String userID;
    String groupID;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMGroupTipsElem groupTipsElem;
    boolean peerRead;
    boolean broadcastMessage;
    private boolean needReadReceipt;

    V2TIMMessage(int elemType) { this.elemType = elemType; }

    /** The copy that a receiver gets: a C2C message is filed under its sender. */
    V2TIMMessage copyForReceiver() {
        V2TIMMessage m = new V2TIMMessage(elemType);
        m.msgID = msgID;
        m.timestamp = timestamp;
        m.sender = sender;
        m.nickName = nickName;
        m.faceUrl = faceUrl;
        m.userID = groupID == null ? sender : null;
        m.groupID = groupID;
        m.textElem = textElem;
        m.customElem = customElem;
        m.imageElem = imageElem;
        m.groupTipsElem = groupTipsElem;
        m.broadcastMessage = broadcastMessage;
        m.needReadReceipt = needReadReceipt;
        return m;
    }

    public String getMsgID() { return msgID; }

    /** Seconds since the epoch. */
    public long getTimestamp() { return timestamp; }

    public String getSender() { return sender; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public int getElemType() { return elemType; }

    public V2TIMTextElem getTextElem() { return textElem; }

    public V2TIMCustomElem getCustomElem() { return customElem; }

    public V2TIMImageElem getImageElem() { return imageElem; }

    public V2TIMGroupTipsElem getGroupTipsElem() { return groupTipsElem; }

    public boolean isPeerRead() { return peerRead; }

    public boolean isBroadcastMessage() { return broadcastMessage; }

    public boolean isNeedReadReceipt() { return needReadReceipt; }

    public void setNeedReadReceipt(boolean needReadReceipt) { this.needReadReceipt = needReadReceipt; }
}
