/*
 * Triggers a pull-to-refresh on the fragment's mPageRefreshLayout when a MessageEvent2 arrives for
 * position 0 while the fragment is visible to the user; any other event is ignored.
 */
package com.calmedor.live.modules.main.ui.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * 当一个事件以位置 0 发生且 fragment 对用户可见时，此 lambda 会自动刷新 `mPageRefreshLayout`。
 *
 * 该 lambda 在一个协程作用域内运行，并同时进行位置和可见性检查，以确保刷新只在
 * 应生效时触发。
 */
internal class AutoRefreshOnFirstPositionLambda(private val fragment: HomeVoiceFragment) {

    suspend operator fun invoke(scope: CoroutineScope, event: app.event.MessageEvent2) {
        val fragment = fragment
        if (event.position == 0) {
            if (fragment.isVisibleToUser) {
                fragment.binding.mPageRefreshLayout.autoRefresh()
            }
        }
    }
}
