/*
 * Shows high-level-user room entries one at a time as banners that slide in from the right, stay
 * for a while, then slide out. show filters a user and enqueues it, and startQueue takes the head
 * only when nothing is on screen. addData builds the banner, slides it in and hands it a callback
 * that later slides it out. When the exit ends, the banner is removed and onFinished clears
 * isConsuming and calls startQueue, so users drain in arrival order.
 */
package com.calmedor.live.modules.live.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmedor.live.base.ui.SeeConstraintLayout
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.PowerInterpolator
import app.signaling.model.RoomEnterModel.User
import java.util.concurrent.LinkedBlockingQueue

/**
 * 高等级用户进入房间 --- 队列管理
 */
class RoomUserHightLevelQueueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SeeConstraintLayout(context, attrs, defStyleAttr) {

    // 持有动画对象，用于安全取消
    private var enterRoomLayoutAnimator: ValueAnimator? = null
    private var exitRoomLayoutAnimator: ValueAnimator? = null


    /**
     * Both slides use this length. The stay is the banner's own 2000 ms timer, which starts in
     * setData, so the 800 ms entrance runs inside it.
     */
    private val duration = 800L
    private val queue = LinkedBlockingQueue<User>()
    /**
     * Stays set from the moment startQueue takes a user until that banner's exit ends, which keeps
     * one banner on screen at a time.
     */
    private var isConsuming = false



    private fun addData(user: User) {
        Logger.d("展示", TAG)

        val itemView = RoomUserHightLevelView(context)
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        // A bias of 0.6 places the banner a bit below the middle of the space between the top and
        // the 70 dp bottom margin.
        layoutParams.verticalBias = 0.6f
        layoutParams.setMargins(12.getDp(), 0, 0, 70.getDp())

        itemView.layoutParams = layoutParams

        itemView.setData(user) {
            animationOut(itemView) {
                removeView(itemView)
                onFinished()
            }
        }
        addView(itemView)
        animationIn(itemView)

    }

    /**
     * 从右到左平移动画
     */
    private fun animationIn(view: View) {
        Logger.d("入场动画开始", TAG)

        val displayMetrics = resources?.displayMetrics  // 获取屏幕宽度
        val screenWidth = displayMetrics?.widthPixels?.toFloat() ?: 0f

        // 从屏幕宽，渐进到 12dp
        val animation = ValueAnimator.ofFloat(screenWidth, 12.getDp().toFloat())
        animation.setDuration(duration);
        pivotX = view.width.toFloat()
        animation.interpolator = PowerInterpolator(5f)

        // On a 1080 px wide screen at density 3, translationX runs from 1080 to 36 px.
        animation.addUpdateListener({ animation ->
            view.translationX = animation.animatedValue as Float
        })
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                Logger.d("入场动画结束", TAG)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        enterRoomLayoutAnimator = animation
        animation.start()
    }

    /**
     * 从左到右水平退出动画
     */
    private fun animationOut(view: View, onDone: () -> Unit) {
        Logger.d("离场动画开始", TAG)

        // Starts at the 12 dp offset where the entrance ended, so the banner does not jump. A 1000
        // px wide banner at density 3 moves from 36 to 1036 px.
        val animation = ValueAnimator.ofFloat(12.getDp().toFloat(), view.width.toFloat() + 12.getDp())
        animation.setDuration(duration);
        pivotX = view.width.toFloat()
        animation.interpolator = AccelerateInterpolator()

        animation.addUpdateListener({ animation ->
            view.translationX = animation.animatedValue as Float
        })
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // A cancelled ValueAnimator also reports its end, so releaseResources removes a banner
            // that is sliding out through this path as well.
            override fun onAnimationEnd(animation: Animator) {
                onDone()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        exitRoomLayoutAnimator = animation
        animation.start()
    }


    private fun onFinished() {
        Logger.d(
            "任务缓存数量: ${queue.size}",
            TAG
        )
        isConsuming = false
        startQueue()
    }

    private fun startQueue() {
        if (isConsuming) {
            Logger.d("任务消费中，等待下次机会", TAG)
            return
        }
        if (queue.isEmpty()) {
            Logger.d("任务队列为空", TAG)
            return
        }
        isConsuming = true
        // poll returns null only on an empty queue. In that case onFinished resets the flag and
        // checks the queue again.
        val user = queue.poll()
        if (user == null){
            onFinished()
            return
        }
        Logger.d("开始任务 user=${user.userId}", TAG)
        addData(user = user)
    }

    override fun releaseResources() {
        super.releaseResources()
        // 清空队列中的待处理项
        // Cleared first: cancelling the exit ends it, and its end callback starts the next user.
        queue.clear()

        // 取消入场动画
        enterRoomLayoutAnimator?.cancel()

        // 取消离场动画
        exitRoomLayoutAnimator?.cancel()

        Logger.d("清空任务队列", TAG)
        Logger.d("释放资源", TAG)
    }

    /**
     * 对外入口：把一条高等级用户进房消息丢进队列
     */
    fun show(user: User) {
        //    为空不展示
        if (user.enterBanner.isBlank()) return

        //  同一个人只允许进入一次
        val exist = queue?.find {
            it.userId == user.userId
        }

        // Duplicates are matched by userId among waiting users only. The user on screen has
        // already been polled out, so the same user can be queued again.
        if (queue.isNullOrEmpty() || exist == null) {
            // Once 10 users are waiting, the oldest is dropped, so the queue never holds more than
            // 10.
            if (queue.size >= 10) {
                //丢弃
                queue.poll()
            }
            queue.offer(user)
            Logger.d("添加任务", TAG)
            startQueue()
        }
    }

    companion object {
        const val TAG = "高等级用户进入房间"
    }


}
