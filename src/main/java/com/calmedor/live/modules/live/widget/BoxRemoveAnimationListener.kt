/*
 * Animation listener that takes a finished box view out of its LiveLuckyGiftLayout; start and
 * repeat events do nothing.
 */
package com.calmedor.live.modules.live.widget

import android.view.animation.Animation
import android.widget.RelativeLayout

class BoxRemoveAnimationListener(
    private val layout: LiveLuckyGiftLayout,
    private val box: RelativeLayout
) : Animation.AnimationListener
{
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // The removal is posted to the layout's handler, so it runs 200 ms after the end callback
        // returns rather than inside it.
        layout.handler.postDelayed({ removeBoxView(layout, box) }, 200)
    }

    private fun removeBoxView(layout: LiveLuckyGiftLayout, box: RelativeLayout) {
        layout.removeView(box)
    }

    override fun onAnimationRepeat(animation: Animation) {

    }

}
