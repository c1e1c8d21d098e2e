/*
 * Wraps a view's click listener so that taps closer together than the interval are ignored.
 */
package com.calmedor.live.base.utils

import android.view.View

fun View.setDebouncedOnClickListener(interval: Long = 800L, action: () -> Unit) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // A tag that is not a Long counts as 0, so the first click passes and overwrites that tag.
        val lastClickTime = view.tag as? Long ?: 0L

        if (currentTime - lastClickTime >= interval) {
            view.tag = currentTime
            action()
        }

    }
}
