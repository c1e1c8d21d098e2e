/*
 * Shows an image from a URL and reports when it is done. On a successful load it reports after a
 * timed wait; on a failed load, or when the duration is zero or less, it reports at once.
 */
package com.calmedor.live.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

class DynamicEmojiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PiuImageView(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null

    /**
     *  播放动图
     *  @param durationMs 加载成功后 等待时长
     *  @param onComplete 播放 完调用
     */
    fun showEmoji(imageUrl: String, durationMs: Long = 3000L, onComplete: (() -> Unit)? = null) {
        // Clears any previous image and timer before the new load starts.
        cancel()
        loadImage(imageUrl, callback = { success: Boolean ->
            if (success) {
                if (durationMs > 0L) {
                    startTimer(durationMs, onComplete)
                } else {
                    onComplete?.invoke()
                }
            } else {
                onComplete?.invoke()
            }
        })
    }

    private fun startTimer(time: Long, onEmojiComplete: (() -> Unit)?) {
        // The started timer is kept so that cancel can stop it later.
        timer = DynamicEmojiTimer(time,this,onEmojiComplete).start()
    }

    /**
     * This also runs on detach, so no timer outlives the view, and the image is cleared as well.
     */
    fun cancel() {
        setImageDrawable(null)
        timer?.cancel()
        timer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancel()
    }

}
