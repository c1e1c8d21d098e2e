/*
 * Provides a base FrameLayout for a seat view that implements BannerImageHolder, leaving seat
 * binding, the listener, the gift value, the center view, the microphone indicator, dynamic emoji
 * and teardown to subclasses. Only the video members have defaults here, so a subclass without
 * video can ignore them.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tencent.rtmp.ui.TXCloudVideoView
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.utils.SeatListener
import app.room.model.EmojiItem

/**
 * 麦位布局基类
 */
abstract class BaseSeatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BannerImageHolder {

    /**
     * Returns null unless a subclass overrides it, meaning the seat has no video view.
     */
    override fun getVideoView(): TXCloudVideoView? {
        return null
    }

    /**
     * Does nothing by default, which matches the null video view above.
     */
    override fun removeVideoView() {

    }

    abstract override fun getCenterView(): View

    abstract override fun setSeatListener(seatListener: SeatListener?)

    abstract override fun setSeat(mic: MicModel)

    abstract override fun setGiftExp(exp: Any)

    abstract override fun destroy()

    //麦克风声音
    abstract override fun showMicrophoneAperture()

    //动态表情
    abstract override fun showDynamicEmoji(model: EmojiItem, onFinished: () -> Unit)

}
