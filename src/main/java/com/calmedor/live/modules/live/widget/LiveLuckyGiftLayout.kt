/*
 * Plays a lucky-gift animation in two stages. addData shows one 50dp image at the top centre,
 * enlarges it fourfold while moving it down half the parent's height, and then waits 500 ms on the
 * main-thread handler once that animation ends. The image is then replaced by one box per
 * MicLocationModel. Each box starts centred, and its image shrinks to a quarter while the box
 * moves to the model's x and y. Pending handler callbacks and all child views are dropped when the
 * layout leaves the window.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.utils.Logger
import com.calmedor.live.widget.PiuImageView
import app.live.parcel.MicLocationModel

/**
 * 幸运礼物中奖
 */
class LiveLuckyGiftLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * This main-looper handler belongs to the layout, so onDetachedFromWindow can cancel the
     * delayed replacement. The companion functions reach it through the layout argument.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The list and img are captured and only read after the delay, so changes to the list before
     * then change which boxes appear. An empty list just removes the image.
     */
    fun addData(list: MutableList<MicLocationModel>, img: String) {
        val dp = getDp(50)
        val view = PiuImageView(context).apply {
            val params = LayoutParams(dp, dp)
            params.addRule(CENTER_HORIZONTAL)
            layoutParams = params
            loadImage(img)
        }

        addView(view)

        // The callback is handed to the animation listener and starts the delayed replacement for
        // this exact image view.
        startScaleAndTranslate(view) {
            scheduleAddData(this, view, list, img)
        }

    }

    private fun startScaleAndTranslate(view: View, onFinished: () -> Unit) {
        val set = AnimationSet(true)
        // The scale pivots on the view's own centre, so it grows in place from 1x to 4x, for
        // example from 50dp to 200dp drawn size.
        val scaleAnimation = ScaleAnimation(1.0f, 4.0f, 1.0f, 4.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 1000
        set.addAnimation(scaleAnimation)
        // Only Y moves, from 0 to half the parent's height, so in a 1000px-tall parent the image
        // shifts down 500px while it grows.
        val translateAnimation = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.5f)
        translateAnimation.duration = 1000
        set.addAnimation(translateAnimation)
        // fillAfter keeps the enlarged, lowered drawing after the animation ends, while the view's
        // layout position stays at the top.
        set.fillAfter = true
        set.setAnimationListener(AnimationEndListener(onFinished))
        view.startAnimation(set)
    }


    private fun createView(model: MicLocationModel, img: String) {
        Logger.d("视图坐标 x=${model.x} y=${model.y} w=${model.w} h=${model.h}", TAG)

        // The box uses model.w for both sides, so it is square and model.h is only logged.
        val wh = model.w
        val layout = RelativeLayout(context).apply {
            val params = LayoutParams(wh, wh)
            params.addRule(CENTER_IN_PARENT)
            layoutParams = params
        }
        // 图片
        val image = PiuImageView(context).apply {
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            params.addRule(CENTER_IN_PARENT)
            layoutParams = params
            loadImage(img)
        }

        layout.addView(image)
        // Index 0 places the box beneath every existing child in drawing order.
        addView(layout, 0)
        val set = AnimationSet(true)
        // This shrinks the image, not the box, to a quarter about its centre. Since the image
        // matches its parent, a box with w=200 ends with a 50px image.
        val scaleAnimation = ScaleAnimation(1.0f, 0.25f, 1.0f, 0.25f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 1000
        scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
        set.addAnimation(scaleAnimation)
        set.fillAfter = true
        image.startAnimation(set)
        // Posting defers the move until the box has been laid out, so view.x and view.y in
        // runCreateViewAnimation hold its centred position.
        layout.post { runCreateViewAnimation(layout, model, this) }

    }

    /**
     * Detaching cancels any pending replaceWithItems and clears running animations before the
     * children are dropped.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // 移除所有未执行的回调
        handler.removeCallbacksAndMessages(null)
        Logger.d("清除所有未执行的回调", TAG)

        // 停止所有动画
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child?.clearAnimation() // 清除所有动画
            Logger.d("停止动画", TAG)
        }
        handler.removeCallbacksAndMessages(null)

        // 移除所有子视图，防止内存泄漏
        removeAllViews() // 移除所有子视图
        Logger.d("移除所有子视图，防止内存泄漏", TAG)
    }

    companion object {

        const val TAG = "幸运礼物动画"

        private fun scheduleAddData(
            layout: LiveLuckyGiftLayout, view: PiuImageView, allMic: MutableList<MicLocationModel>,
            img: String
        ) {
            // The callback is posted on the layout's own handler rather than a shared one, so
            // detaching the layout cancels it.
            layout.handler.postDelayed({
                replaceWithItems(layout, view, allMic, img)
            }, 500)
        }

        private fun replaceWithItems(
            layout: LiveLuckyGiftLayout, view: PiuImageView, allMic: MutableList<MicLocationModel>,
            img: String
        ) {
            // The enlarged image is removed before the boxes are added, and every box loads the
            // same img.
            layout.removeView(view)

            for (i in allMic) {
                layout.createView(i, img)

            }
        }

        private fun runCreateViewAnimation(
            view: RelativeLayout, x: MicLocationModel, layout: LiveLuckyGiftLayout
        ) {
            // The translation is the absolute pixel difference between the laid-out position and
            // the model's target. For view.x=400 and model.x=100, the box moves 300px left.
            val old_x = view.x
            val old_y = view.y
            val new_x = x.x
            val new_y = x.y
            val set = AnimationSet(true)
            val translateAnimation = TranslateAnimation(
                    Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, new_x - old_x, Animation.ABSOLUTE, 0.0f,
                    Animation.ABSOLUTE, new_y - old_y
            )
            translateAnimation.duration = 1000
            set.addAnimation(translateAnimation)
            set.fillAfter = true
            // When the move ends, the listener receives both the parent layout and this box.
            set.setAnimationListener(BoxRemoveAnimationListener(layout, view))
            view.startAnimation(set)
        }
    }
}
