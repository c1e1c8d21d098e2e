package com.calmedor.live.modules.live.widget;

import android.view.View;
import com.calmedor.live.modules.live.model.MicModel;
import com.calmedor.live.modules.live.utils.SeatListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import app.room.model.EmojiItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a mic seat view offers the room screens: its video view, its centre view, the seat data,
 * the gift score, the speaking ring and the dynamic emoji. BaseSeatLayout implements it.
 */
public interface BannerImageHolder {
    TXCloudVideoView getVideoView();

    void removeVideoView();

    View getCenterView();

    void setSeatListener(SeatListener seatListener);

    void setSeat(MicModel mic);

    void setGiftExp(Object exp);

    void destroy();

    void showMicrophoneAperture();

    void showDynamicEmoji(EmojiItem model, Function0<Unit> onFinished);
}
