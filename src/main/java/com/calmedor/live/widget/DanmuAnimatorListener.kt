package com.calmedor.live.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

/**
 * Ends one pass of the danmu at [index]: while the layout is working, a fresh view with the same
 * text replaces it at its start edge and is scheduled to cross again.
 */
internal fun animatorListenerAdapter(layout: PiuDanmuView, view: View, index: Int) =
    object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (!layout.mIsWorking) return
            layout.removeView(view)
            layout.createDanmuView(index, (view as TextView).text.toString(), true)
            layout.mHandler.sendEmptyMessage(index)
        }
    }
