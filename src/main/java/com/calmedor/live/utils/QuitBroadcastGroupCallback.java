/*
 * Logs the outcome of leaving a Tencent IM broadcast group, tagging both the success and the
 * failure message with the group id.
 */
package com.calmedor.live.utils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.calmedor.live.app.api.ApiHelpersKt;

public final class QuitBroadcastGroupCallback implements V2TIMCallback {
    final String $groupId;

    public QuitBroadcastGroupCallback(String str) {
        this.$groupId = str;
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onSuccess() {
        ApiHelpersKt.logDebug(" 退出全局广播群组成功 groupId=", this.$groupId, Logger.INSTANCE, "广播群组");
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onError(int i, String str) {
        // The failure line also carries the SDK's error code and description for diagnosis.
        Logger.INSTANCE.d(new StringBuilder("退出全局广播群组失败 groupId=").append(this.$groupId).append(" code=").append(i).append(" desc=").append(str).toString(), "广播群组");
    }
}
