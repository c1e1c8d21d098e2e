/*
 * Cycles through (message, time) pairs in a bulletin layout, sliding each in with a 500 ms
 * SlideInUp animation. When an animation ends, the next step is posted 2000 ms later on the layout
 * and the index moves on, wrapping at the end of the list. The cycle repeats until
 * isMarqueeRunning is cleared. setMarqueeTexts() stops the cycle, swaps in a copy of the list,
 * resets the index and restarts, while releaseResources() stops the cycle and empties the list.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.calmedor.live.base.ui.BaseCustomLayout
import com.calmedor.live.utils.Logger
import app.ui.binding.MarqueeTextBinding

/**
 * 跑马灯控件
 */
class SeeMarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomLayout(context, attrs, defStyleAttr) {

    private val binding = MarqueeTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The first value fills the tips view and the second fills the time view.
     */
    private var data: MutableList<Pair<CharSequence, String>> = mutableListOf()
    private var yoYo: YoYo.YoYoString? = null

    private var currentIndex = 0
    private var isMarqueeRunning = false

    // 用于延迟执行下一条轮播
    private val marqueeRunnable = java.lang.Runnable {
        startMarquee()
    }

    init {
        Logger.d("SeeMarqueeTextView 初始化", TAG)
    }

    private fun startMarquee() {
        if (data.isNotEmpty() && isMarqueeRunning) {
            // Modulo keeps the read in range; with three items, index 5 shows item 2.
            val (message, time) = data[currentIndex % data.size]
            binding.mSeeBulletinTips.text = message
            binding.mSeeBulletinTime.text = time

            yoYo?.stop()
            yoYo = YoYo.with(Techniques.SlideInUp)
                .duration(ANIMATION_DURATION)
                .repeat(0)
                .onEnd {
                    Logger.d("动画结束", TAG)
                    // 显示状态逗留2秒，然后播放下一个动画
                    binding.mSeeBulletinLayout.postDelayed(marqueeRunnable, DISPLAY_DURATION)
                    // Guards against modulo by zero when the list has been cleared.
                    if (this.data.isNotEmpty()) {
                        currentIndex = (currentIndex + 1) % this.data.size
                    }
                }
                .playOn(binding.mSeeBulletinLayout)
        }

    }

    /**
     * 设置跑马灯文字
     */
    fun setMarqueeTexts(data: List<Pair<CharSequence, String>>) {
        // Stopped first, as stopping a running animation runs its onEnd, which moves the index on.
        stopMarquee()
        this.data = data.toMutableList()
        this.currentIndex = 0
        isMarqueeRunning = false
        start()
    }

    /**
     * 开始跑马灯动画
     */
    fun start() {
        // The flag makes repeated start() calls a no-op while a cycle is running.
        if (!isMarqueeRunning) {
            isMarqueeRunning = true
            startMarquee()
            Logger.d("SeeMarqueeTextView 开始轮播", TAG)
        }
    }

    /**
     * 停止跑马灯动画
     */
    fun stopMarquee() {
        if (isMarqueeRunning) {
            isMarqueeRunning = false
            // The animation stops first: its onEnd posts the next step, which is then removed.
            yoYo?.stop()
            binding.mSeeBulletinLayout.removeCallbacks(marqueeRunnable)
            Logger.d("SeeMarqueeTextView 停止轮播", TAG)
        }
    }

    /**
     * 释放资源
     */
    override fun releaseResources() {
        super.releaseResources()
        stopMarquee()
        data.clear()
        yoYo = null
        Logger.d("SeeMarqueeTextView 资源已释放", TAG)
    }

    companion object {
        /**
         * 动画从开始到结束的时长（控制动画速度）
         */
        const val ANIMATION_DURATION = 500L

        /**
         * 每两个动画之间的间隔时间（控制间隔）
         */
        const val DISPLAY_DURATION = 2000L

        const val TAG = "公告消息"
    }
}
