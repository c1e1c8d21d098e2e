/*
 * Ties HomeVoiceFragment's interval timer and mLiveText to the list's scroll state. Dragging stops
 * the timer and hides the text, and coming to rest restarts the timer and shows the text.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView的滚动状态监听器
 * 主要作用：
 * 1. 监听列表滚动状态的变化
 * 2. 根据滚动状态启停定时器并切换直播文本的显示
 * 
 * 实现细节：
 * - 列表静止无滚动时：
 *   + 启动定时器（interval?.start()）
 *   + 显示直播文本
 * - 列表拖动时：
 *   + 停止定时器（interval?.stop()）
 *   + 隐藏直播文本
 */
internal class ScrollStateListener(private val fragment: HomeVoiceFragment) : RecyclerView.OnScrollListener() {
    /**
     * 处理滚动状态变化
     * @param recyclerView 当前的RecyclerView实例
     * @param newState 新的滚动状态
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Other states, such as settling after a fling, change nothing, so the timer stays stopped
        // until the list is idle again.
        when (newState) {
            // 列表静止无滚动
            RecyclerView.SCROLL_STATE_IDLE -> {
                fragment.interval?.start()
                fragment.binding.mLiveText.visibility = View.VISIBLE
            }
            // 列表开始滚动
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                fragment.interval?.stop()
                fragment.binding.mLiveText.visibility = View.GONE
            }
        }
    }
}
