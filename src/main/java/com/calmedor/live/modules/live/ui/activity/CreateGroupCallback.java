/*
 * Result handler for creating the live room's IM group. On success, and on error code 10021 or
 * 10025, it calls joinGroup with the stored group id, so the activity enters the group either way.
 * Every other error is only logged.
 */
package com.calmedor.live.modules.live.ui.activity;

import com.tencent.imsdk.v2.V2TIMValueCallback;

public final class CreateGroupCallback implements V2TIMValueCallback<String> {
    final String imGroupId;
    final LiveRoomActivity activity;

    public CreateGroupCallback(String imGroupId, LiveRoomActivity activity) {
        this.imGroupId = imGroupId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
        com.calmedor.live.utils.Logger.INSTANCE.d("创建直播群失败 groupId=" + this.imGroupId + " code=" + code + " desc=" + desc, "直播间");
        // The group may already exist; join it anyway.
        if (code == 10021 || code == 10025) {
            this.activity.joinGroup(this.imGroupId);
        }
    }

    /**
     * The id passed in by the SDK is not used; joining always uses imGroupId from the constructor.
     */
    public void onSuccess(String createdGroupId) {
        com.calmedor.live.app.api.ApiHelpersKt.logDebug("创建直播群成功 groupId=", this.imGroupId, com.calmedor.live.utils.Logger.INSTANCE, "直播间");
        this.activity.joinGroup(this.imGroupId);
    }
}
