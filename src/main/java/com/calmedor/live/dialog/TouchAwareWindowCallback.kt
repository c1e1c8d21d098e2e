/*
 * Wraps a window's callback so that each touch-down resets NonOpTimeoutMonitor, while every
 * callback method, including touch dispatch itself, still goes to the original callback.
 */
package com.calmedor.live.dialog

import android.view.MotionEvent
import android.view.Window
import com.calmedor.live.modules.live.utils.NonOpTimeoutMonitor

class TouchAwareWindowCallback(
    private val originalCallback: Window.Callback
) : Window.Callback by originalCallback {

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // 捕获触摸事件时重置监测时间
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN resets the monitor, so a whole gesture counts once rather than once
            // per move event.
            NonOpTimeoutMonitor.reset()
        }
        return originalCallback.dispatchTouchEvent(event)
    }
}
