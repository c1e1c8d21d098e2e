// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds what a server would: users, groups, each user's conversations, and the messages waiting for
 * a user who is not logged in here. A message sent by the logged-in user is filed in the sender's
 * conversation and in each receiver's; a receiver gets it through the message listeners when it
 * logs in on this machine. Callbacks and listeners run on the main looper.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    public static final String GROUP_TYPE_PUBLIC = "Public";
    static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_MEMBER = 10013;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    static final class Group {
        final V2TIMGroupInfo info;
        final Map<String, Integer> members = new LinkedHashMap<>();
        final Map<String, Integer> recvOpts = new HashMap<>();
        final List<V2TIMGroupApplication> applications = new ArrayList<>();

        Group(V2TIMGroupInfo info) { this.info = info; }
    }

    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    String loginUser;
    final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    final Map<String, Group> groups = new HashMap<>();
    /** Owner user id, then conversation id. */
    final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    final Map<String, List<V2TIMMessage>> inbox = new HashMap<>();
    /** Read receipts waiting for the sender of the messages they mark. */
    final Map<String, List<V2TIMMessageReceipt>> receiptInbox = new HashMap<>();
    private long seq;

    public static V2TIMManager getInstance() { return INSTANCE; }

    public static V2TIMMessageManager getMessageManager() { return V2TIMMessageManager.INSTANCE; }

    public static V2TIMConversationManager getConversationManager() { return V2TIMConversationManager.INSTANCE; }

    public static V2TIMGroupManager getGroupManager() { return V2TIMGroupManager.INSTANCE; }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static void done(V2TIMCallback cb) { if (cb != null) post(cb::onSuccess); }

    static void error(V2TIMCallback cb, int code, String desc) { if (cb != null) post(() -> cb.onError(code, desc)); }

    static <T> void doneValue(V2TIMValueCallback<T> cb, T value) { if (cb != null) post(() -> cb.onSuccess(value)); }

    static void errorValue(V2TIMValueCallback<?> cb, int code, String desc) { if (cb != null) post(() -> cb.onError(code, desc)); }

    /**
     * Ignores the context, app id and config and connects nowhere, whereas the SDK's initSDK
     * starts the SDK and its connection to the server; the sdk listeners never hear onConnecting
     * or onConnectSuccess here.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) { return true; }

    public void addIMSDKListener(V2TIMSDKListener listener) { if (!sdkListeners.contains(listener)) sdkListeners.add(listener); }

    public void removeIMSDKListener(V2TIMSDKListener listener) { sdkListeners.remove(listener); }

    public void addGroupListener(V2TIMGroupListener listener) { if (!groupListeners.contains(listener)) groupListeners.add(listener); }

    public void removeGroupListener(V2TIMGroupListener listener) { groupListeners.remove(listener); }

    /** Any user id logs in with a non-empty sig; the messages that wait for it are then delivered. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Only emptiness is checked, so any non-empty sig logs in, whereas the SDK has the server
        // verify the sig and fails the login when it does not match.
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            error(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        List<V2TIMMessage> pending;
        List<V2TIMMessageReceipt> receipts;
        List<V2TIMConversation> changed = new ArrayList<>();
        synchronized (this) {
            loginUser = userID;
            pending = inbox.remove(userID);
            receipts = receiptInbox.remove(userID);
            if (pending != null) {
                for (V2TIMMessage m : pending) {
                    V2TIMConversation c = conversation(userID, conversationId(m, userID));
                    if (!changed.contains(c)) changed.add(c);
                }
            }
        }
        done(callback);
        if (receipts != null) {
            post(() -> { for (V2TIMAdvancedMsgListener l : getMessageManager().listeners) l.onRecvMessageReadReceipts(receipts); });
        }
        if (pending == null) return;
        // As a server syncs them once the login is done: a turn after the callback, so that what the caller
        // sets up in the same turn as its login (listeners, the receivers they hand on to) is in place.
        post(() -> {
            for (V2TIMMessage m : pending) {
                for (V2TIMAdvancedMsgListener l : getMessageManager().listeners) post(() -> l.onRecvNewMessage(m));
            }
            notifyConversations(userID, changed, Collections.emptyList());
        });
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) { loginUser = null; }
        done(callback);
    }

    public synchronized int getLoginStatus() { return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED; }

    public synchronized String getLoginUser() { return loginUser; }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) { error(callback, ERR_NOT_LOGGED_IN, "not logged in"); return; }
            info.userID = loginUser;
            // The whole stored record is replaced, so a field left unset in info becomes null
            // here, whereas the SDK updates only the fields that were set.
            users.put(loginUser, info);
        }
        for (V2TIMSDKListener l : sdkListeners) post(() -> l.onSelfInfoUpdated(info));
        done(callback);
    }

    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType(groupType);
        info.setGroupID(groupID);
        info.setGroupName(groupName);
        getGroupManager().createGroup(info, null, callback);
    }

    /** A group that this machine has not seen is taken as an existing chat room and joined. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) { error(callback, ERR_NOT_LOGGED_IN, "not logged in"); return; }
            if (groupID == null || groupID.isEmpty()) { error(callback, ERR_INVALID_PARAMETERS, "groupID is empty"); return; }
            Group g = groups.get(groupID);
            if (g == null) {
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.setGroupID(groupID);
                info.setGroupType(GROUP_TYPE_AVCHATROOM);
                g = new Group(info);
                groups.put(groupID, g);
            }
            if (g.members.containsKey(loginUser)) { error(callback, ERR_ALREADY_MEMBER, "already a group member"); return; }
            if (g.info.getGroupAddOpt() == 0) { error(callback, 10014, "the group forbids joining"); return; }
            if (g.info.getGroupAddOpt() == 1 && !GROUP_TYPE_AVCHATROOM.equals(g.info.getGroupType())) {
                V2TIMGroupApplication a = new V2TIMGroupApplication();
                a.groupID = groupID;
                a.fromUser = loginUser;
                V2TIMUserFullInfo self = users.get(loginUser);
                if (self != null) { a.fromUserNickName = self.getNickName(); a.fromUserFaceUrl = self.getFaceUrl(); }
                a.toUser = g.info.owner;
                a.requestMsg = message;
                a.addTime = System.currentTimeMillis() / 1000;
                g.applications.add(a);
            } else {
                g.members.put(loginUser, V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            }
        }
        done(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (this) {
            Group g = groups.get(groupID);
            if (g == null) { error(callback, ERR_GROUP_NOT_FOUND, "group not found"); return; }
            if (!g.members.containsKey(loginUser)) { error(callback, ERR_NOT_MEMBER, "not a group member"); return; }
            if (loginUser.equals(g.info.owner) && !GROUP_TYPE_AVCHATROOM.equals(g.info.getGroupType())) {
                error(callback, 10009, "the owner cannot quit the group");
                return;
            }
            g.members.remove(loginUser);
        }
        for (V2TIMGroupListener l : groupListeners) post(() -> l.onQuitFromGroup(groupID));
        done(callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        V2TIMGroupMemberInfo op;
        synchronized (this) {
            Group g = groups.get(groupID);
            if (g == null) { error(callback, ERR_GROUP_NOT_FOUND, "group not found"); return; }
            if (loginUser == null || !loginUser.equals(g.info.owner)) { error(callback, ERR_NOT_MEMBER, "only the owner may dismiss the group"); return; }
            groups.remove(groupID);
            op = memberInfo(new V2TIMGroupMemberInfo(), loginUser);
        }
        for (V2TIMGroupListener l : groupListeners) post(() -> l.onGroupDismissed(groupID, op));
        done(callback);
    }

    /** What a server's REST API does when it pushes custom data to a group: the group listeners here hear it while the logged-in user is a member; false where no one here is. */
    public boolean pushGroupRESTCustomData(String groupID, byte[] customData) {
        synchronized (this) {
            Group g = groups.get(groupID);
            if (g == null || loginUser == null || !g.members.containsKey(loginUser)) return false;
        }
        for (V2TIMGroupListener l : groupListeners) post(() -> l.onReceiveRESTCustomData(groupID, customData));
        return true;
    }

    /**
     * priority is ignored here, whereas the SDK passes it on with the group message.
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createCustomMessage(customData), null, groupID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(getMessageManager().createCustomMessage(customData), userID, null, callback);
    }

    String send(V2TIMMessage msg, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        boolean isNew;
        V2TIMConversation own;
        String sender;
        synchronized (this) {
            sender = loginUser;
            if (sender == null) { errorValue(callback, ERR_NOT_LOGGED_IN, "not logged in"); return null; }
            Collection<String> to;
            if (groupID != null && !groupID.isEmpty()) {
                Group g = groups.get(groupID);
                if (g == null || !g.members.containsKey(sender)) { errorValue(callback, ERR_NOT_MEMBER, "not a group member"); return null; }
                msg.groupID = groupID;
                msg.userID = null;
                to = new ArrayList<>(g.members.keySet());
            } else if (receiver != null && !receiver.isEmpty()) {
                msg.userID = receiver;
                msg.groupID = null;
                to = Collections.singletonList(receiver);
            } else {
                errorValue(callback, ERR_INVALID_PARAMETERS, "no receiver");
                return null;
            }
            msg.msgID = sender + "-" + (++seq);
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.sender = sender;
            V2TIMUserFullInfo self = users.get(sender);
            if (self != null) { msg.nickName = self.getNickName(); msg.faceUrl = self.getFaceUrl(); }
            String id = conversationId(msg, sender);
            isNew = !conversations.containsKey(sender) || !conversations.get(sender).containsKey(id);
            own = file(sender, msg, false);
            for (String user : to) {
                if (user.equals(sender)) continue;
                V2TIMMessage copy = msg.copyForReceiver();
                file(user, copy, true);
                inbox.computeIfAbsent(user, k -> new ArrayList<>()).add(copy);
            }
        }
        List<V2TIMConversation> one = Collections.singletonList(own);
        notifyConversations(sender, isNew ? Collections.emptyList() : one, isNew ? one : Collections.emptyList());
        doneValue(callback, msg);
        return msg.msgID;
    }

    static String conversationId(V2TIMMessage m, String owner) {
        if (m.groupID != null) return "group_" + m.groupID;
        return "c2c_" + (owner.equals(m.sender) ? m.userID : m.sender);
    }

    synchronized V2TIMConversation conversation(String owner, String id) {
        V2TIMConversation c = conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>()).get(id);
        if (c == null) {
            c = new V2TIMConversation(id);
            conversations.get(owner).put(id, c);
        }
        if (c.groupID != null) {
            Group g = groups.get(c.groupID);
            if (g != null) {
                c.groupType = g.info.getGroupType();
                if (g.info.getGroupName() != null) c.showName = g.info.getGroupName();
                c.faceUrl = g.info.getFaceUrl();
                Integer opt = g.recvOpts.get(owner);
                c.recvOpt = opt == null ? 0 : opt;
            }
        } else {
            V2TIMUserFullInfo peer = users.get(c.userID);
            if (peer != null) { c.showName = peer.getNickName(); c.faceUrl = peer.getFaceUrl(); }
        }
        return c;
    }

    private V2TIMConversation file(String owner, V2TIMMessage m, boolean incoming) {
        V2TIMConversation c = conversation(owner, conversationId(m, owner));
        c.messages.add(m);
        c.lastMessage = m;
        c.orderKey = ++seq;
        if (incoming && c.recvOpt == 0) c.unreadCount++;
        return c;
    }

    synchronized long totalUnread(String owner) {
        long n = 0;
        Map<String, V2TIMConversation> map = conversations.get(owner);
        if (map != null) for (V2TIMConversation c : map.values()) n += c.unreadCount;
        return n;
    }

    /** Tells the conversation listeners, when the owner is the user logged in here. */
    void notifyConversations(String owner, List<V2TIMConversation> changed, List<V2TIMConversation> added) {
        if (!owner.equals(getLoginUser())) return;
        long total = totalUnread(owner);
        for (V2TIMConversationListener l : getConversationManager().listeners) {
            if (!added.isEmpty()) post(() -> l.onNewConversation(added));
            if (!changed.isEmpty()) post(() -> l.onConversationChanged(changed));
            post(() -> l.onTotalUnreadMessageCountChanged(total));
        }
    }

    <T extends V2TIMGroupMemberInfo> T memberInfo(T info, String userID) {
        info.userID = userID;
        V2TIMUserFullInfo u = users.get(userID);
        if (u != null) { info.nickName = u.getNickName(); info.faceUrl = u.getFaceUrl(); }
        return info;
    }
}
