/*
 * Contract shared by mic seat views. The caller supplies seat data, a listener, gift info and
 * emoji effects, and reads back the video container and the center view.
 */
package com.calmedor.live.modules.live.widget;

import android.view.View;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.calmedor.live.modules.live.model.MicModel;
import com.calmedor.live.modules.live.utils.SeatListener;

import app.room.model.EmojiItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 麦位基础接口
 */
public interface MicSeatView {
    
    /** 设置麦位数据 */
    void setSeat(MicModel seat);

    /** 获取视频容器 */
    TXCloudVideoView getVideoView();

    /** 销毁资源 */
    void destroy();

    /**
     * Takes an untyped Object, so the caller and each implementer must agree on the gift info's
     * type; nothing here checks it.
     */
    void setGiftExp(Object giftInfo);

    /** 设置监听回调 */
    void setSeatListener(SeatListener listener);

    /** 移除视频视图 */
    void removeVideoView();

    /** 显示表情动画 */
    void showDynamicEmoji(EmojiItem emoji, Function0<Unit> onComplete);

    /** 显示麦克风光圈 */
    void showMicrophoneAperture();

    /** 获取中间视图 */
    View getCenterView();
}
