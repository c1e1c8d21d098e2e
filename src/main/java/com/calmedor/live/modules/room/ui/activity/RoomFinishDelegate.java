/*
 * Wraps one of three static handlers as a Kotlin single-argument function; the activity and mode
 * given to the constructor fix which handler runs and what it receives.
 */
package com.calmedor.live.modules.room.ui.activity;

import kotlin.jvm.functions.Function1;

// 按 mode 分派到 RoomFinishActivity 及其请求参数的单参回调。
public final class RoomFinishDelegate implements Function1 {
    public final int mode;
    public final RoomFinishActivity activity;

    public RoomFinishDelegate(RoomFinishActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        // Mode 0 casts the argument to a BindingViewHolder; 1 and every other value cast it to a
        // BodyRequest, so a mismatched argument throws ClassCastException.
        switch (mode) {
            case 0: return RoomFinishActivity.bindItem(activity, (com.drake.brv.BindingAdapter.BindingViewHolder) arg);
            case 1: return RoomFinishLoader.applyRoomIdParam(activity, (com.drake.net.request.BodyRequest) arg);
            default: return RoomFinishLoader.applyListParams(activity, (com.drake.net.request.BodyRequest) arg);
        }
    }
}
