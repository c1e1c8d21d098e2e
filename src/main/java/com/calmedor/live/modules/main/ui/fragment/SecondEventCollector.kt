/*
 * Reloads the short video fragment by calling loadData(true) when a MessageEvent2 reports position
 * 1 while the fragment is visible to the user. Any other position, or a hidden fragment, is
 * ignored.
 */
package com.calmedor.live.modules.main.ui.fragment

import app.event.MessageEvent2
import kotlinx.coroutines.CoroutineScope

/**
 * SecondEventCollector - 二级界面事件收集器
 * 从ShortVideoFragment中提取出来
 * 负责处理MessageEvent2事件
 */
class SecondEventCollector(private val fragment: ShortVideoFragment) {
    
    /**
     * 处理MessageEvent2事件
     * position == 1 且页面可见时刷新数据
     */
    suspend operator fun invoke(scope: CoroutineScope, event2: MessageEvent2) {
        if (event2.position == 1 && fragment.isVisibleToUser()) {
            fragment.loadData(true)
        }
    }
}
