// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();
    private int nextId;

    /** The creator owns the group; a group id already in use is refused. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String id;
        synchronized (im) {
            if (im.loginUser == null) { V2TIMManager.errorValue(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); return; }
            id = info.getGroupID();
            // Generated IDs are "@TGS#" plus a counter that starts again with each process, unlike
            // the server's IDs.
            if (id == null || id.isEmpty()) id = "@TGS#" + (++nextId);
            if (im.groups.containsKey(id)) { V2TIMManager.errorValue(callback, 10025, "group ID already in use"); return; }
            info.setGroupID(id);
            info.owner = im.loginUser;
            info.createTime = System.currentTimeMillis() / 1000;
            V2TIMManager.Group g = new V2TIMManager.Group(info);
            g.members.put(im.loginUser, V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER);
            if (memberList != null) {
                for (V2TIMCreateGroupMemberInfo m : memberList) g.members.putIfAbsent(m.getUserID(), m.getRole());
            }
            im.groups.put(id, g);
        }
        V2TIMManager.doneValue(callback, id);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        synchronized (im) {
            for (String id : groupIDList) {
                V2TIMGroupInfoResult r = new V2TIMGroupInfoResult();
                V2TIMManager.Group g = im.groups.get(id);
                if (g == null) {
                    r.resultCode = V2TIMManager.ERR_GROUP_NOT_FOUND;
                    r.resultMessage = "group not found";
                } else {
                    Integer role = g.members.get(im.loginUser);
                    Integer opt = g.recvOpts.get(im.loginUser);
                    g.info.role = role == null ? 0 : role;
                    g.info.recvOpt = opt == null ? 0 : opt;
                    g.info.memberCount = g.members.size();
                    r.groupInfo = g.info;
                }
                results.add(r);
            }
        }
        V2TIMManager.doneValue(callback, results);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMGroupMemberFullInfo> infos = new ArrayList<>();
        synchronized (im) {
            V2TIMManager.Group g = im.groups.get(groupID);
            if (g == null) { V2TIMManager.errorValue(callback, V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found"); return; }
            if (!g.members.containsKey(im.loginUser)) { V2TIMManager.errorValue(callback, V2TIMManager.ERR_NOT_MEMBER, "not a group member"); return; }
            for (String user : memberList) {
                Integer role = g.members.get(user);
                if (role == null) continue;
                V2TIMGroupMemberFullInfo info = im.memberInfo(new V2TIMGroupMemberFullInfo(), user);
                info.role = role;
                infos.add(info);
            }
        }
        V2TIMManager.doneValue(callback, infos);
    }

    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        List<V2TIMGroupMemberInfo> added = new ArrayList<>();
        V2TIMGroupMemberInfo op;
        synchronized (im) {
            V2TIMManager.Group g = im.groups.get(groupID);
            if (g == null) { V2TIMManager.errorValue(callback, V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found"); return; }
            if (!g.members.containsKey(im.loginUser)) { V2TIMManager.errorValue(callback, V2TIMManager.ERR_NOT_MEMBER, "not a group member"); return; }
            op = im.memberInfo(new V2TIMGroupMemberInfo(), im.loginUser);
            // The group type is not checked in this stub, while on the real service some group
            // types refuse invitations.
            for (String user : userList) {
                V2TIMGroupMemberOperationResult r = new V2TIMGroupMemberOperationResult();
                r.memberID = user;
                if (g.members.containsKey(user)) {
                    r.result = V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL;
                } else {
                    g.members.put(user, V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
                    r.result = V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC;
                    added.add(im.memberInfo(new V2TIMGroupMemberInfo(), user));
                }
                results.add(r);
            }
        }
        if (!added.isEmpty()) {
            for (V2TIMGroupListener l : im.groupListeners) V2TIMManager.post(() -> l.onMemberInvited(groupID, op, added));
        }
        V2TIMManager.doneValue(callback, results);
    }

    /** The join requests for the groups that the logged-in user owns or administers. */
    public void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMGroupApplicationResult result = new V2TIMGroupApplicationResult();
        synchronized (im) {
            if (im.loginUser == null) { V2TIMManager.errorValue(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"); return; }
            for (V2TIMManager.Group g : im.groups.values()) {
                Integer role = g.members.get(im.loginUser);
                if (role == null || role < V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) continue;
                for (V2TIMGroupApplication a : g.applications) {
                    result.groupApplicationList.add(a);
                    if (!a.read && a.handleStatus == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED) result.unreadCount++;
                }
            }
        }
        V2TIMManager.doneValue(callback, result);
    }

    /**
     * The reason is ignored in this stub, while the SDK sends it to the server with the decision;
     * refuseGroupApplication drops its reason in the same way.
     */
    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        handle(application, V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_AGREE, callback);
    }

    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        handle(application, V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_REFUSE, callback);
    }

    private void handle(V2TIMGroupApplication application, int result, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            V2TIMManager.Group g = im.groups.get(application.groupID);
            if (g == null) { V2TIMManager.error(callback, V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found"); return; }
            Integer role = g.members.get(im.loginUser);
            if (role == null || role < V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_MEMBER, "only the owner or an admin may handle requests");
                return;
            }
            if (application.handleStatus != V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED) {
                V2TIMManager.error(callback, 10015, "the request was already handled");
                return;
            }
            application.handleStatus = V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF;
            application.handleResult = result;
            if (result == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_AGREE) {
                g.members.putIfAbsent(application.fromUser, V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
            }
        }
        V2TIMManager.done(callback);
    }

    public void setGroupApplicationRead(V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            for (V2TIMManager.Group g : im.groups.values()) {
                if (!g.members.containsKey(im.loginUser)) continue;
                for (V2TIMGroupApplication a : g.applications) a.read = true;
            }
        }
        V2TIMManager.done(callback);
    }
}
