// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK's V2TIMGroupInfo, this stub has no all-muted flag (isAllMuted, setAllMuted) and
 * no custom info (getCustomInfo), so group data here goes only through the members shown.
 */
public class V2TIMGroupInfo {
    private String groupID;
    private String groupType;
    private String groupName;
    private String notification;
    private String introduction;
    private String faceUrl;
    private int groupAddOpt = 2;
    private int groupApproveOpt = 2;
    String owner;
    int memberCount;
    int role;
    int recvOpt;
    long createTime;

    public String getGroupID() { return groupID; }

    public void setGroupID(String groupID) { this.groupID = groupID; }

    public String getGroupType() { return groupType; }

    public void setGroupType(String groupType) { this.groupType = groupType; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public String getNotification() { return notification; }

    public void setNotification(String notification) { this.notification = notification; }

    public String getIntroduction() { return introduction; }

    public void setIntroduction(String introduction) { this.introduction = introduction; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    /** 0 nobody may join, 1 joining needs approval, 2 anyone may join. */
    public int getGroupAddOpt() { return groupAddOpt; }

    public void setGroupAddOpt(int groupAddOpt) { this.groupAddOpt = groupAddOpt; }

    public int getGroupApproveOpt() { return groupApproveOpt; }

    public void setGroupApproveOpt(int groupApproveOpt) { this.groupApproveOpt = groupApproveOpt; }

    public String getOwner() { return owner; }

    public int getMemberCount() { return memberCount; }

    public int getRole() { return role; }

    public int getRecvOpt() { return recvOpt; }

    public long getCreateTime() { return createTime; }
}
