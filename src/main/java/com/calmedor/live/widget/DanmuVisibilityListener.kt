/*
 * Applies a final visibility to a danmu view when its animation ends: HIDE sets GONE, and any
 * other state sets VISIBLE; start and repeat events are ignored.
 */
package com.calmedor.live.widget

import android.view.View
import android.view.animation.Animation

internal class DanmuVisibilityListener(
    private val view: PiuDanmuView,
    private val action: VisibilityState
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        val visibility = if (action == VisibilityState.HIDE) View.GONE else View.VISIBLE
        view.visibility = visibility
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
