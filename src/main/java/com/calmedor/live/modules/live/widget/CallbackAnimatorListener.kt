/*
 * Animator listener that logs and then runs the given callback when an animation ends; start,
 * cancel and repeat do nothing.
 */
package com.calmedor.live.modules.live.widget

import android.animation.Animator
import com.calmedor.live.utils.Logger

class CallbackAnimatorListener(private val callback: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        Logger.d("离场动画结束", "高等级用户进入房间")
        callback.invoke()
    }

    /**
     * Android's cancel() also calls onAnimationEnd, so the callback still runs after a cancel.
     */
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
