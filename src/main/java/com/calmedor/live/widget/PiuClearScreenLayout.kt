/*
 * Wraps the library's clear-screen layout, skipping interception for any event whose action index
 * falls outside its pointer count.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.solratra.android.clearscreen.ClearScreenLayout

class PiuClearScreenLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ClearScreenLayout(context, attrs, defStyleAttr) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false passes such events on to the children.
        return if (ev.actionIndex >= ev.pointerCount) false else super.onInterceptTouchEvent(ev)
    }
}
