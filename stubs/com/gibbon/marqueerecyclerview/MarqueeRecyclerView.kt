// Stand-in for MarqueeRecyclerView (com.gibbon.marqueerecyclerview, not served): a RecyclerView whose LooperLayoutManager items move on by themselves.
package com.gibbon.marqueerecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class MarqueeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var autoRun = false

    private val runner = object : Runnable {
        override fun run() {
            (layoutManager as? LooperLayoutManager)?.shift(SPEED_PX)
            postDelayed(this, FRAME_MS)
        }
    }

    fun setAutoRun(autoRun: Boolean) {
        this.autoRun = autoRun
        removeCallbacks(runner)
        if (autoRun && isAttachedToWindow) postDelayed(runner, FRAME_MS)
    }

    /** Starts the movement now, whatever autoRun says. */
    fun start() {
        removeCallbacks(runner)
        postDelayed(runner, FRAME_MS)
    }

    fun stop() {
        removeCallbacks(runner)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoRun) setAutoRun(true)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(runner)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val FRAME_MS = 16L
        const val SPEED_PX = 2
    }
}
