package com.calmedor.live.common.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Where an app bar stands: fully open, fully collapsed, or in between. */
enum class AppBarState { EXPANDED, COLLAPSED, IDLE }

/**
 * Turns app bar offsets into [AppBarState] changes; [onStateChanged] runs only when the state
 * differs from the last one reported.
 */
abstract class BaseAppBarListener : AppBarLayout.OnOffsetChangedListener {
    private var current = AppBarState.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> AppBarState.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }
        if (state != current) {
            current = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState)
}
