/*
 * Turns a view Animation's end event into a plain callback and ignores start and repeat events.
 */
package com.calmedor.live.modules.live.widget

import android.view.animation.Animation

internal class AnimationEndListener(private val callback: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        callback.invoke()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }

}
