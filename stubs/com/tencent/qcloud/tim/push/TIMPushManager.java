// Stand-in for Tencent TIMPush's TIMPushManager: no FCM or push server here, so registration fails.
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();
    private static final int ERR_NO_PUSH_SERVICE = -1;

    public static TIMPushManager getInstance() { return INSTANCE; }

    /**
     * Does nothing here, whereas TIMPush uses it to force delivery through the FCM channel.
     */
    public void forceUseFCMPushChannel(boolean enable) {}

    public void disablePostNotificationInForeground(boolean disable) {}

    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback callback) {
        fail(callback, "push service unreachable");
    }

    public void getRegistrationID(TIMPushCallback<String> callback) {
        fail(callback, "not registered for push");
    }

    @SuppressWarnings("unchecked")
    private static void fail(TIMPushCallback callback, String msg) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERR_NO_PUSH_SERVICE, msg, null));
    }
}
