/*
 * Shows broadcast banners one at a time, in arrival order, from a queue. show enqueues a model and
 * calls startQueue, which takes the head only when no banner is in progress, binds it into the
 * child banner view, slides it in and posts a runnable. After the display time that runnable fades
 * the banner out and calls onFinished, which clears isConsuming and pulls the next item. These
 * steps share isConsuming, yoYo and exitRunnable. releaseResources cancels the pending exit, stops
 * any animation, empties the queue and hides the banner, so a later show starts from a clean
 * state.
 */
package com.calmedor.live.modules.live.widget.broadcast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.PlatformBroadcastQueueBinding
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.calmedor.live.utils.Logger
import platform.broadcast.PlatformBroadcastModel
import java.util.concurrent.LinkedBlockingQueue

class SeePlatformBroadcastQueueLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Each banner stays for 10 * 1000 ms, which is 10 seconds, before its exit animation
         * starts.
         */
        private const val BANNER_DISPLAY_TIME: Long = 10 * 1000
        const val TAG = "广播横幅"
    }

    private val binding = PlatformBroadcastQueueBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The queue itself has no capacity limit; show enforces the cap of 10.
     */
    private val queue: LinkedBlockingQueue<PlatformBroadcastModel> = LinkedBlockingQueue()
    /**
     * Kept so that releaseResources can remove the pending exit callback from the banner view.
     */
    private var exitRunnable: Runnable? = null
    private fun addBanner(data: PlatformBroadcastModel) {
        Logger.d("展示广播横幅", TAG)
        val seeLayout = binding.mSeePlatformBroadcastLayout
        seeLayout.setDate(data)

        animationIn(seeLayout)

        // onFinished runs only after the fade-out ends, or at once if the view is already gone or
        // the animation throws, and this chains the next banner.
        exitRunnable = Runnable {
            animationOut(seeLayout) {
                onFinished()
            }
        }
        seeLayout.postDelayed(
            exitRunnable, BANNER_DISPLAY_TIME
        )

    }

    /**
     * Handle to the current in or out animation, stopped before a new one starts so that two
     * animations never drive the view at once.
     */
    private var yoYo: YoYo.YoYoString? = null
    private fun animationIn(view: View) {
        try {
            // When the view is already visible the slide-in is skipped, and the new data simply
            // replaces the old text and images in place.
            if (view.visibility == View.VISIBLE) {
                Logger.d("入场动画已在进行，跳过", TAG)
                return
            }
            yoYo?.stop()
            view.visibility = View.VISIBLE

            Logger.d("入场动画开始", TAG)

            val builder = YoYo.with(Techniques.SlideInRight).duration(500).repeat(0).onEnd {
                Logger.d("入场动画结束", TAG)
            }

            yoYo = builder.playOn(view)

        } catch (e: Exception) {
            Logger.e("入场动画异常: ${e.message}", tag = TAG)
        }
    }


    private fun animationOut(view: View, function: () -> Unit) {
        try {
            // There is nothing to fade, so the callback runs directly to keep the queue moving.
            if (view.visibility == View.GONE) {
                Logger.d("离场动画已完成，跳过", TAG)
                function()
                return
            }
            yoYo?.stop()
            Logger.d("离场动画开始", TAG)
           var builder = YoYo.with(Techniques.FadeOut).duration(500).repeat(0).onEnd {
               // Setting the view to GONE here lets the next animationIn pass its visibility check
               // and slide in.
               view.visibility = GONE
               Logger.d("离场动画结束", TAG)
               function()
           }
            yoYo = builder.playOn(view)
        } catch (e: Exception) {
            Logger.e("离场动画异常: ${e.message}", tag = TAG)
            // The callback still runs on failure, so isConsuming is not left true and the queue
            // does not stall.
            function()
        }
    }

    /**
     * True from taking an item until its exit completes, which stops startQueue from showing two
     * banners at once.
     */
    private var isConsuming = false
    private fun onFinished() {
        Logger.d("任务缓存数量: ${queue.size}", TAG)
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
        val take = queue.poll()
        // A null poll resets the flag through onFinished, and the retry then stops at the
        // empty-queue check.
        if (take == null) {
            onFinished()
            return
        }
        Logger.d("开始任务", TAG)
        addBanner(take)
    }

    fun releaseResources() {
        yoYo?.stop()
        yoYo = null

        Logger.d("停止动画", TAG)
        exitRunnable?.let {
            binding.mSeePlatformBroadcastLayout.removeCallbacks(it)
        }
        exitRunnable = null
        queue.clear()
        // Reset so that the next show can start consuming straight away.
        isConsuming = false
        binding.mSeePlatformBroadcastLayout.visibility = View.GONE
        Logger.d("清空任务队列", TAG)
        Logger.d("释放资源", TAG)

    }

    fun show(data: PlatformBroadcastModel) {
        // At most 10 pending banners are kept; the oldest one is dropped
        if (queue.size >= 10) {
            queue.poll()
        }
        queue.offer(data)
        Logger.d("添加任务", TAG)

        startQueue()
    }
}
