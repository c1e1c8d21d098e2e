/*
 * Displays one entry banner: setData sets the avatar, the tip text and a background loaded from a
 * URL, and stores the completion callback. For SVGA backgrounds, the callback runs when the
 * background's show completion fires. For other backgrounds, that completion posts hideRunnable,
 * which calls the callback 2000 ms later.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SeeRoomUserBannerNormalViewBinding
import com.calmedor.live.base.ui.BaseCustomLayout

class RoomUserBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "进场横幅"
        private const val DEFAULT_DURATION_MS = 2000L  // 默认展示时间
    }

    private val binding: SeeRoomUserBannerNormalViewBinding =
        SeeRoomUserBannerNormalViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    private var callback: (() -> Unit)? = null

    /**
     * A single instance is kept so that removeCallbacks in releaseResources can cancel the pending
     * delayed call.
     */
    private val hideRunnable = Runnable { invokeCallback() }

    fun setData(
        url: String, avatar: String, tips: CharSequence,
        onEnd: () -> Unit
    ) {
        callback = onEnd
        binding.run {
            mBannerAvatar.setAvatar(avatar)
            mBannerTips.text = tips
            if (url.endsWith(".svga")) {
                mBannerBackImage.show(url) {
                    callback?.invoke()
                }
            } else {
                // 非 SVGA 背景展示一段时间后再结束
                mBannerBackImage.show(url) {
                    scheduleHide()
                }
            }
        }
    }

    private fun scheduleHide() {
        postDelayed(hideRunnable, DEFAULT_DURATION_MS)
    }

    private fun invokeCallback() {
        callback?.invoke()
    }

    override fun releaseResources() {
        super.releaseResources()
        // Clearing the callback and removing the runnable stop a released view from starting the
        // queue's exit animation.
        callback = null
        removeCallbacks(hideRunnable)

    }
}
