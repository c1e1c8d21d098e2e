/*
 * Turns an Animator listener into a single completion callback: onComplete runs when the animation
 * ends, and start, cancel and repeat events are ignored.
 */
package com.calmedor.live.dialog

import android.animation.Animator

class AnimationEndListener(
    private val onComplete: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        onComplete()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
