/*
 * Queues users entering a room and shows their entry banners one at a time inside this layout.
 * show filters and enqueues a user, and startQueue takes the head only while no banner is in
 * progress, which isConsuming tracks. addData builds a RoomUserBannerView, places it and plays its
 * entry animation. When that banner reports it is done, it fades out, is removed, and onFinished
 * clears the flag and pulls the next user. The shared yoYo handle holds the animation started most
 * recently, and it is stopped before being replaced.
 */
package com.calmedor.live.modules.live.widget

import android.animation.Animator
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.ui.SeeConstraintLayout
import com.calmedor.live.base.utils.dp
import com.calmedor.live.utils.Logger
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.signaling.model.RoomEnterModel
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import java.util.concurrent.LinkedBlockingQueue

class RoomUserBannerQueueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SeeConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Handle of the latest entry or exit animation; each new animation stops it first, and
     * releaseResources stops and clears it.
     */
    private var yoYo: YoYo.YoYoString? = null

    /**
     * Holds only users still waiting: the user on screen has already been polled out, so the
     * duplicate check in show does not see it.
     */
    private val queue = LinkedBlockingQueue<RoomEnterModel.User>()

    /**
     * True from the moment a user is polled until onFinished runs after that banner's exit; while
     * true, startQueue returns without taking another user.
     */
    private var isConsuming: Boolean = false

    companion object {
        const val TAG = "进场横幅"
    }

    /**
     * 展示数据
     */
    fun show(user: RoomEnterModel.User) {
        // 无效的数据不处理
        if (user.enterBanner.isBlank()) {
            return
        }
        // 同一用户已在队列中则忽略
        if (queue.isNotEmpty()) {
            // Compares by userId against waiting users only, so a user whose banner is currently
            // showing can be queued again.
            for (item in queue) {
                if (item.userId == user.userId) {
                    return
                }
            }
        }
        // 队列最多保留 10 个任务，超出时丢弃最早的
        if (queue.size >= 10) {
            queue.poll()
        }
        queue.offer(user)
        Logger.d("添加任务", TAG)
        // Safe to call after every add, because while a banner is showing startQueue returns at
        // the isConsuming check.
        startQueue()
    }

    /**
     * 触发队列
     */
    private fun startQueue() {
        if (isConsuming) {
            Logger.d("任务消费中，等待下次机会", TAG)
            return
        }

        if (queue.isEmpty()) {
            Logger.d("任务队列为空", TAG)
            return
        }
        // Set before polling, so any show call that arrives before this banner finishes only
        // enqueues.
        isConsuming = true
        queue.poll()?.let {
            Logger.d("开始任务 user=${it.userId}", TAG)
            addData(it)
        } ?: onFinished()
    }

    /**
     * 展示数据
     */
    private fun addData(user: RoomEnterModel.User) {
        Logger.d("展示", TAG)
        // 进场昵称
        val nickname = StringUtils.getString(R.string.enter_room).replaceSpan("%s") {
            buildColoredSpan(user.getShortNickname(), it)
        }
        // Unknown modes fall back to FadeIn; when isRtl() is true, left and right swap their slide
        // directions.
        val animation = when (user.enterBannerMode) {

            "fade" -> Techniques.FadeIn

            "fade_down" -> Techniques.SlideInDown

            "left" -> if (isRtl()) Techniques.SlideInRight else Techniques.SlideInLeft

            "right" -> if (isRtl()) Techniques.SlideInLeft else Techniques.SlideInRight
            else -> Techniques.FadeIn
        }

        val bannerView = RoomUserBannerView(context)
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            // fade_down pins the banner to the top, centred horizontally and 150dp down; every
            // other mode centres it vertically with bias 0.6, slightly below middle, with a 16dp
            // start margin.
            if (user.enterBannerMode == "fade_down") {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                setMargins(0, 150.dp, 0, 0)
            } else {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                verticalBias = 0.6f
                setMargins(16.dp, 0, 0, 0)
            }
        }

        bannerView.layoutParams = lp
        // INVISIBLE keeps the view in layout, and animationIn only proceeds when the view is not
        // already VISIBLE.
        bannerView.visibility = INVISIBLE
        // This end callback runs when the banner's content is done and starts the exit, which
        // later removes the view and advances the queue.
        bannerView.setData(user.enterBanner, user.headimgurl, nickname) {
            animateOutAndFinish(bannerView)
        }
        addView(bannerView)

        animationIn(bannerView, animation)
    }

    /**
     * 构建有颜色的文本
     * @param text String
     * @param matchResult MatchResult
     * @return Any
     */
    private fun buildColoredSpan(text: String, matchResult: MatchResult): Any =
        SpannableString(text.setSpan(ColorUtils.getColor(R.color.color_10)))


    private fun animateOutAndFinish(banner: RoomUserBannerView) {
        animationOut(banner) { removeBannerAndFinish(banner) }
    }

    private fun removeBannerAndFinish(banner: RoomUserBannerView) {
        // The old view is detached before onFinished can add the next banner.
        removeView(banner)
        onFinished()
    }

    /** 任务完成：检查队列、加载下一个 */
    private fun onFinished() {
        Logger.d("任务缓存数量: " + queue.size, TAG)
        // The flag must be cleared before startQueue, or startQueue would return early and the
        // chain would stop.
        isConsuming = false
        startQueue()
    }

    /**
     * 入场动画
     */
    private fun animationIn(view: View, animation: Techniques = Techniques.SlideInLeft) {
        try {
            if (view.visibility == VISIBLE) {
                Logger.d("入场动画已在进行，跳过", TAG)
                return
            }
            yoYo?.stop()
            view.visibility = VISIBLE
            Logger.d("入场动画开始", TAG)
            // Plays for 500 ms with no repeat; the end hook only logs.
            yoYo =
                YoYo.with(animation).duration(500).repeat(0)
                    .onEnd { animator ->
                        onAnimationInEnd(animator)
                    }
                    .playOn(view)
        } catch (e: Exception) {
            Logger.e("入场动画异常: ${e.message}", tag = TAG)

        }
    }

    /**
     * 入场动画结束
     */
    private fun onAnimationInEnd(animator: Animator) {
        Logger.d("入场动画结束", TAG)
    }


    /**
     * 播放离场动画，结束后调用 callback
     */
    private fun animationOut(
        view: View,
        animation: Techniques = Techniques.FadeOut,
        callback: () -> Unit
    ) {
        try {
            // 如果已经是隐藏状态，直接回调，不播动画
            if (view.visibility == GONE) {
                Logger.d("离场动画已完成，跳过", TAG)
                // The callback still runs, so the banner is removed and the queue advances without
                // an animation.
                callback()
                return
            }
            yoYo?.stop()
            Logger.d("离场动画开始", TAG)
            yoYo =
                YoYo.with(animation).duration(500).repeat(0)

                    .onEnd { animator ->
                        onAnimationOutEnd(view, callback, animator)
                    }
                    .playOn(view)
        } catch (e: Exception) {
            Logger.e("离场动画异常: ${e.message}", tag = TAG)
            // On failure the callback runs at once, so a broken animation does not leave
            // isConsuming set.
            callback()
        }
    }

    /**
     * 离场动画结束
     */
    private fun onAnimationOutEnd(
        view: View,
        callback: () -> Unit,
        animator: Animator
    ) {
        // Marking GONE lets a later animationOut call on this view skip straight to its callback.
        view.visibility = GONE
        Logger.d("离场动画结束", TAG)
        callback()
    }

    /** 释放所有资源 */
    override fun releaseResources() {
        super.releaseResources()

        // Drops the waiting users first: stopping a fade-out ends it, and its end callback starts
        // the next user. A banner already on screen is not removed here.
        queue.clear()
        Logger.d("清空任务队列", TAG)

        // 1. 停止动画
        yoYo?.stop()
        yoYo = null
        Logger.d("停止动画", TAG)
        Logger.d("释放资源", TAG)
    }
}
