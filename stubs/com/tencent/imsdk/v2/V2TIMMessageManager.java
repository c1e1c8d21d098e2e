// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { listeners.remove(listener); }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem();
        m.textElem.text = text;
        return m;
    }

    V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem();
        m.customElem.data = data;
        return m;
    }

    /** The original, thumbnail and large entries all point at the local file. */
    public V2TIMMessage createImageMessage(String imagePath) {
        // No upload ever happens, so each url stays a local path, whereas the SDK fills in server
        // download URLs once the image is sent.
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        m.imageElem = new V2TIMImageElem();
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, o);
        File file = new File(imagePath);
        for (int type = 0; type < 3; type++) {
            V2TIMImageElem.V2TIMImage image = new V2TIMImageElem.V2TIMImage();
            image.type = type;
            image.uuid = file.getName();
            image.url = file.getAbsolutePath();
            image.size = (int) file.length();
            image.width = Math.max(o.outWidth, 0);
            image.height = Math.max(o.outHeight, 0);
            m.imageElem.imageList.add(image);
        }
        return m;
    }

    /**
     * priority, onlineUserOnly and offlinePushInfo are ignored, so a message sent online-only is
     * still filed and held for an absent receiver, whereas the SDK neither stores it nor delivers
     * it to users who are offline.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo, V2TIMValueCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().send(message, receiver, groupID, callback);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    /** Up to count messages older than lastMsg (or the newest), newest first. */
    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (im) {
            if (im.loginUser == null) { V2TIMManager.errorValue(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); return; }
            List<V2TIMMessage> all = im.conversation(im.loginUser, conversationID).messages;
            int end = all.size();
            if (lastMsg != null) {
                for (int i = 0; i < all.size(); i++) if (all.get(i).msgID.equals(lastMsg.msgID)) end = i;
            }
            for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(all.get(i));
        }
        V2TIMManager.doneValue(callback, page);
    }

    /** Marks the sender's copy of each message as read by its peer, and sends the sender a receipt, given at its next login here. */
    public void sendMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            for (V2TIMMessage m : messageList) {
                if (m.sender == null || m.groupID != null || im.loginUser == null) continue;
                for (V2TIMMessage sent : im.conversation(m.sender, "c2c_" + im.loginUser).messages) {
                    if (sent.msgID.equals(m.msgID)) sent.peerRead = true;
                }
                V2TIMMessageReceipt receipt = new V2TIMMessageReceipt();
                receipt.msgID = m.msgID;
                receipt.userID = im.loginUser;
                receipt.peerRead = true;
                receipt.timestamp = System.currentTimeMillis() / 1000;
                im.receiptInbox.computeIfAbsent(m.sender, k -> new ArrayList<>()).add(receipt);
            }
        }
        V2TIMManager.done(callback);
    }

    /** opt 0 receives and counts, other values receive without counting unread messages. */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        // Any non-zero opt only keeps messages out of the unread count here, whereas in the SDK 1
        // stops the group's messages from being received at all and 2 receives them without
        // notifying.
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            V2TIMManager.Group g = im.groups.get(groupID);
            if (g == null) { V2TIMManager.error(callback, V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found"); return; }
            if (!g.members.containsKey(im.loginUser)) { V2TIMManager.error(callback, V2TIMManager.ERR_NOT_MEMBER, "not a group member"); return; }
            g.recvOpts.put(im.loginUser, opt);
        }
        V2TIMManager.done(callback);
    }
}
