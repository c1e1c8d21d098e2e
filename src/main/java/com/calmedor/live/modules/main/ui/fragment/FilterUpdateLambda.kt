/*
 * Forwards every FilterEvent to RecommendFragment.updateFilter, ignoring the event's contents and
 * the scope.
 */
package com.calmedor.live.modules.main.ui.fragment

import event.FilterEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda处理器 - 从RecommendFragment中提取出来
 * 用于处理FilterEvent事件
 */
class FilterUpdateLambda(private val fragment: RecommendFragment) {
    suspend operator fun invoke(scope: CoroutineScope, event: FilterEvent) {
        fragment.updateFilter()
    }
}
