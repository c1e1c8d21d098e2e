package com.calmedor.live.modules.live.widget

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

/**
 * 礼物连击动画：条目进入、退出，以及数量跳动
 */
object BatterAnimationHelper {

    /** Slides the row in from the start edge while it fades in. */
    fun getInAnimation(context: Context): AnimationSet {
        val width = context.resources.displayMetrics.widthPixels.toFloat()
        return AnimationSet(true).apply {
            addAnimation(TranslateAnimation(-width, 0f, 0f, 0f))
            addAnimation(AlphaAnimation(0f, 1f))
            duration = 300
        }
    }

    /** Moves the row up while it fades out; it stays gone once the animation ends. */
    fun getOutAnimation(context: Context): AnimationSet {
        val height = context.resources.displayMetrics.density * 40
        return AnimationSet(true).apply {
            addAnimation(TranslateAnimation(0f, 0f, 0f, -height))
            addAnimation(AlphaAnimation(1f, 0f))
            duration = 300
            fillAfter = true
        }
    }

    /** Scales the count up and back once, each time it changes. */
    class CountPulseAnimator {
        fun start(view: View) {
            val pulse = ScaleAnimation(
                1.6f, 1f, 1.6f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            )
            pulse.duration = 200
            view.startAnimation(pulse)
        }
    }
}
