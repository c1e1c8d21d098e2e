// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    public void removeConversationListener(V2TIMConversationListener listener) { listeners.remove(listener); }

    private static boolean valid(String id) { return id != null && (id.startsWith("c2c_") || id.startsWith("group_")); }

    /** The logged-in user's conversation; one that has no messages yet comes back empty. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMConversation c;
        synchronized (im) {
            if (im.loginUser == null) { V2TIMManager.errorValue(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); return; }
            if (!valid(conversationID)) { V2TIMManager.errorValue(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID"); return; }
            c = im.conversation(im.loginUser, conversationID);
        }
        V2TIMManager.doneValue(callback, c);
    }

    /** One page of the logged-in user's conversations, newest order key first; nextSeq is where the next page starts. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMConversationResult result = new V2TIMConversationResult();
        synchronized (im) {
            if (im.loginUser == null) { V2TIMManager.errorValue(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); return; }
            Map<String, V2TIMConversation> map = im.conversations.get(im.loginUser);
            List<V2TIMConversation> all = new ArrayList<>(map == null ? Collections.emptyList() : map.values());
            all.sort((a, b) -> Long.compare(b.orderKey, a.orderKey));
            // nextSeq is treated here as a plain index into the sorted list; in the SDK it is a
            // cursor from the server, to be passed back as given.
            int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
            int to = Math.min(from + Math.max(count, 0), all.size());
            result.conversationList.addAll(all.subList(from, to));
            result.nextSeq = to;
            result.finished = to >= all.size();
        }
        V2TIMManager.doneValue(callback, result);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMConversation c;
        String owner;
        synchronized (im) {
            owner = im.loginUser;
            if (owner == null) { V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); return; }
            if (!valid(conversationID)) { V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID"); return; }
            c = im.conversation(owner, conversationID);
            c.pinned = isPinned;
        }
        im.notifyConversations(owner, Collections.singletonList(c), Collections.emptyList());
        V2TIMManager.done(callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String owner = im.getLoginUser();
        if (owner == null) { V2TIMManager.errorValue(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); return; }
        V2TIMManager.doneValue(callback, im.totalUnread(owner));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String owner;
        synchronized (im) {
            owner = im.loginUser;
            if (owner == null) { V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); return; }
            Map<String, V2TIMConversation> map = im.conversations.get(owner);
            if (map != null) map.remove(conversationID);
        }
        long total = im.totalUnread(owner);
        for (V2TIMConversationListener l : listeners) {
            V2TIMManager.post(() -> l.onConversationDeleted(Collections.singletonList(conversationID)));
            V2TIMManager.post(() -> l.onTotalUnreadMessageCountChanged(total));
        }
        V2TIMManager.done(callback);
    }
}
