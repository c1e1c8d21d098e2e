// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

public class V2TIMGroupApplication {
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED = 0;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF = 2;
    /**
     * The SDK also has handle status 1, for a request handled by another admin, which is not
     * defined here.
     */
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_RESULT_REFUSE = 0;
    public static final int V2TIM_GROUP_APPLICATION_HANDLE_RESULT_AGREE = 1;

    String groupID;
    String fromUser;
    String fromUserNickName;
    String fromUserFaceUrl;
    String toUser;
    String requestMsg;
    long addTime;
    int handleStatus;
    int handleResult;
    boolean read;

    public String getGroupID() { return groupID; }

    public String getFromUser() { return fromUser; }

    public String getFromUserNickName() { return fromUserNickName; }

    public String getFromUserFaceUrl() { return fromUserFaceUrl; }

    public String getToUser() { return toUser; }

    public String getRequestMsg() { return requestMsg; }

    public long getAddTime() { return addTime; }

    public int getHandleStatus() { return handleStatus; }

    public int getHandleResult() { return handleResult; }
}
