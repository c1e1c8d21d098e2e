// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    String msgID;
    String userID;
    boolean peerRead;
    long timestamp;

    public String getMsgID() { return msgID; }

    public String getUserID() { return userID; }

    public boolean isPeerRead() { return peerRead; }

    public long getTimestamp() { return timestamp; }
}
