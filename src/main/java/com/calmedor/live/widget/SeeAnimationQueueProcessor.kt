/*
 * Queues animation requests and plays them through one embedded SeeAnimationPlayer that fills this
 * view. Each request becomes an AnimationTask in a TaskQueue, and the queue is given an
 * AnimationTaskProcessor bound to this view. clear empties the queue first and then stops whatever
 * is playing.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAParser.PlayCallback

/**
 * 动画队列处理器
 *
 * 功能：
 * 1. 管理动画任务队列
 * 2. 支持SVGA和MP4格式动画
 * 3. 支持动画位置配置（MP4专用）
 */
class SeeAnimationQueueProcessor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 动画队列
    private val taskQueue = TaskQueue<AnimationTask>(name = "动画队列")

    // 动画播放器
    internal val animationPlayer: SeeAnimationPlayer = SeeAnimationPlayer(context)

    init {
        addView(animationPlayer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        taskQueue.setProcessor(AnimationTaskProcessor(this))
    }

    /**
     * 设置SVGA播放回调
     */
    fun setSVGAPlayCallback(callback: PlayCallback) {
        animationPlayer.setSVGAPlayCallback(callback)
    }

    /**
     * 添加动画到队列
     * 
     * @param url 动画URL，.svga结尾播放SVGA，.mp4结尾播放MP4
     * @param location MP4位置（仅MP4生效）
     * @param onEnd 单个动画结束回调（动画播放完成后执行）
     */
    fun addAnimation(url: String?, location: Int = 0, onEnd: ((String) -> Unit)? = null) {
        // Null or blank URLs are dropped silently, so their onEnd is never called.
        if (url.isNullOrBlank()) return
        
        taskQueue.addTask(AnimationTask(url, location, onEnd))
    }

    /**
     * 清空队列
     */
    fun clear() {
        // Emptying the queue before stopping the player keeps stop from being followed by another
        // queued task.
        taskQueue.clear()
        animationPlayer.stop()
    }
}
