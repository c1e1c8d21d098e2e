/*
 * Draw callback bound to one PiuDanmakuLayout. Once the danmaku engine reports prepared, it logs
 * and starts that layout's danmaku view; timer updates and finished draws are ignored.
 */
package com.calmedor.live.modules.main.widget;

import com.calmedor.live.utils.Logger;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public final class DanmakuCallbackImpl implements DrawHandler.Callback {
    final PiuDanmakuLayout layout;

    public DanmakuCallbackImpl(PiuDanmakuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void updateTimer(DanmakuTimer timer) {
        // 不在这里启动，在 prepared() 中启动
    }

    @Override
    public void drawingFinished() {
        // 不处理
    }

    @Override
    public void prepared() {
        Logger.INSTANCE.d("初始化完毕","弹幕");
        layout.getMDanmakuView().start();
    }
}
