/*
 * Wraps one of two static request-setup handlers as a Kotlin Function1, passing the stored
 * activity along with the BodyRequest it receives.
 */
package com.calmedor.live.modules.room.ui.activity;

import kotlin.jvm.functions.Function1;

// 按 mode 分派 RoomLiveFinishActivity 请求参数的配置回调。
public final class RoomLiveFinishDelegate implements Function1 {
    public final int mode;
    public final RoomLiveFinishActivity activity;

    public RoomLiveFinishDelegate(RoomLiveFinishActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        // Mode 0 goes to LastLiveStatsLoader; every other value goes to LiveHistoryLoader, and
        // both cast the argument to BodyRequest.
        switch (mode) {
            case 0: return LastLiveStatsLoader.applyLiveIdParam(activity, (com.drake.net.request.BodyRequest) arg);
            default: return LiveHistoryLoader.configureStreamParams(activity, (com.drake.net.request.BodyRequest) arg);
        }
    }
}
