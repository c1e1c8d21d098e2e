/*
 * Reloads the main tab fragment's adapter data when a RefreshEvent arrives.
 */
package com.calmedor.live.modules.main.ui.fragment

import event.RefreshEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 刷新列表
 */
fun MainTabFragment.RefreshDataLambda(
    scope: CoroutineScope,
    it: RefreshEvent,
): Unit {
    adapter.refreshData()
}
