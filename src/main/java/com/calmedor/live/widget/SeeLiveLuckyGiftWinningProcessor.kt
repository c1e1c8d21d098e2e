/*
 * Hosts a full-size lucky-gift animation player and feeds prize data through a task queue whose
 * processor is a WinningTaskHandler built around this view. Callers add prizes with an optional
 * end callback, and clear() empties the queue and stops the player.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.live.parcel.LuckyGiftPrizesBatterModel

/**
 * 中奖信息处理器
 * 
 * 管理中奖任务队列
 */
class SeeLiveLuckyGiftWinningProcessor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val taskQueue = TaskQueue<WinningTask>(name = "中奖队列")
    
    internal val animationPlayer: SeeLuckyGiftAnimationPlayer = SeeLuckyGiftAnimationPlayer(context)

    init {
        addView(animationPlayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        taskQueue.setProcessor(WinningTaskHandler(this))
    }

    /**
     * 添加中奖信息到队列
     * @param data 中奖数据
     * @param onEnd 播放结束回调
     */
    fun addWinning(data: LuckyGiftPrizesBatterModel?, onEnd: ((LuckyGiftPrizesBatterModel) -> Unit)? = null) {
        // Null data is dropped, so its onEnd is never queued.
        data?.let { taskQueue.addTask(WinningTask(it, onEnd)) }
    }

    /**
     * 清空队列并停止播放
     */
    fun clear() {
        taskQueue.clear()
        animationPlayer.stop()
    }
}
