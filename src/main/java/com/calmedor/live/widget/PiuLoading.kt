/*
 * Shows and hides a looping loading animation hosted in this frame, either at once or after a
 * delay. currentVisibility records the state last requested, apart from the view's real
 * visibility. A delayed show that is still pending therefore already counts as showing, and hide
 * or detach can cancel it before it appears.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.noober.background.view.BLFrameLayout
import app.ui.binding.PiuLoadingBinding

class PiuLoading @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding = PiuLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    // 合并状态与视图同步：0 -> VISIBLE, 8 -> GONE
    private var currentVisibility = GONE
    /**
     * The latest delayed-show task, kept so that show, hide and detach can remove it from the
     * view's queue.
     */
    private var showDelayedRunnable: Runnable? = null

    init {
        visibility = GONE
    }

    fun show() {
        // During a pending delayed show the state is already VISIBLE, so show() returns here and
        // the view appears only when the delayed task runs.
        if (currentVisibility == VISIBLE) return
        currentVisibility = VISIBLE
        // 清除可能存在的延迟显示任务并显示
        removeCallbacks(showDelayedRunnable)
        visibility = VISIBLE
        binding.mSeeBaseLoading.playAnimation()
    }

    /**
     * 延迟显示 Loading：默认 300ms，可自定义延迟时间。
     * 如果在延迟时间内调用 hide()，则会取消显示操作。
     */
    fun showWithDelay(delayMs: Long = 300L) {
        if (currentVisibility == VISIBLE) return
        currentVisibility = VISIBLE
        // 清除可能存在的延迟显示任务
        removeCallbacks(showDelayedRunnable)

        // 创建新的延迟显示任务
        showDelayedRunnable = Runnable {
            visibility = VISIBLE
            binding.mSeeBaseLoading.playAnimation()
        }

        // 设置延迟后执行
        postDelayed(showDelayedRunnable, delayMs)
    }

    fun hide() {
        // Cancelling the pending task means a hide() within the delay window keeps the loader from
        // ever appearing.
        if (currentVisibility == GONE) return
        currentVisibility = GONE
        // 取消可能存在的延迟显示任务
        removeCallbacks(showDelayedRunnable)
        visibility = GONE
        binding.mSeeBaseLoading.cancelAnimation()
    }

    override fun onDetachedFromWindow() {
        // 确保移除所有回调
        removeCallbacks(showDelayedRunnable)
        // Resets the requested state to the real visibility. A delayed show cancelled just above
        // thus leaves GONE, and a later show() is not skipped.
        currentVisibility = visibility
        binding.mSeeBaseLoading.cancelAnimation()
        binding.mSeeBaseLoading.clearAnimation()
        super.onDetachedFromWindow()
    }
}
