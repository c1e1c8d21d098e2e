// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {}

    public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {}
}
