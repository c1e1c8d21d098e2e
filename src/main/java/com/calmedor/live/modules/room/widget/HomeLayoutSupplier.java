/*
 * Wraps one of three static room-click handlers as a Kotlin Function0, passing the stored room
 * model and fallback to whichever home layout the mode selects.
 */
package com.calmedor.live.modules.room.widget;

import kotlin.jvm.functions.Function0;

import app.chat.model2.PopularRoomModel;

// 按 mode 分派到首页各布局的房间点击处理。
public final class HomeLayoutSupplier implements Function0 {
    public final int mode;
    public final PopularRoomModel layout;
    /**
     * Passed unchanged to the chosen handler; this class never calls it itself.
     */
    public final Function0 fallback;

    public HomeLayoutSupplier(PopularRoomModel layout, int mode, Function0 fallback) {
        this.layout = layout;
        this.mode = mode;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 select the chat and live layouts; every other value goes to the linear
        // live layout.
        switch (mode) {
            case 0: return PiuHomeChatLayout.handleRoomClick(layout, fallback);
            case 1: return PiuHomeLiveLayout.handleRoomClick(layout, fallback);
            default: return PiuHomeLiveLinearLayout.handleRoomClick(layout, fallback);
        }
    }
}
