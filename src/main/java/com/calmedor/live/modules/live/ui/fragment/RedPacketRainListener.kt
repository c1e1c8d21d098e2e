/*
 * Listens to a Lottie animation added to the live room's root layout. When the animation is
 * cancelled or ends, the listener removes that view and runs the callback. Both paths log and then
 * call the callback after the view is removed.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import com.calmedor.live.utils.Logger

class RedPacketRainListener(
    private val fragment: LiveRoomFragment,
    private val view: LottieAnimationView,
    private val callback: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        fragment.binding.mRootLayout.removeView(view)
        Logger.d("中奖动画播放取消，移除视图", "红包雨")
        callback.invoke()
    }
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.binding.mRootLayout.removeView(view)
        Logger.d("中奖动画播放结束，移除视图", "红包雨")
        callback.invoke()
    }
}
