/*
 * Spin-the-wheel dialog driven by count, the number of draws left. Showing it resets count to 1,
 * plays the first wheel animation and styles the start button. Each click runs startLottery, which
 * locks the dialog, spends one draw and reports the first wheel item to onLotteryFinished. That
 * step opens a ConfirmDialog whose action draws again while count is above 0, or otherwise
 * dismisses and follows data.jump.
 */
package com.calmedor.live.modules.main.dialog

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.drake.net.utils.scopeDialog
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.main.utils.JumpNavigator
import app.ui.binding.RouletteDialog
import app.chat.model2.WheelModel

/**
 * 现金助理转盘
 */
class LotteryDialog : BaseBindingDialog<RouletteDialog>(RouletteInflater) {

    companion object {
        const val TAG = "现金助理转盘"

        private const val COUNT_ONE = 1
        private const val COUNT_TWO = 2
    }

    var data: WheelModel? = null

    internal var count: Int = 0

    var callback: ((Int) -> Unit)? = null

    override fun onShowDialog() {
        // Every show starts with exactly one draw, so the button gets the first style.
        count = 1
        // 播放指定你转盘动画
        val first = data?.list?.firstOrNull()
        if (first != null) {
            binding?.mSVGAImageView?.show(first.url, 1, 40, 0)
        }
        updateButtonStyle()
    }

    /**
     * 更新[mStart]按钮样式
     */
    internal fun updateButtonStyle() {
        val startButton = binding?.mStart ?: return
        // Counts 1 and 2 each show a pulsing start button with their own image. A count of 0, or
        // any other value, stops the pulse and hides the button.
        when (count) {
            COUNT_ONE -> {
                startButton.setImageResource(R.mipmap.ic_icon_lottery_btn_1)
                startButton.visibility = View.VISIBLE
                startPulseAnimation(startButton)
            }

            COUNT_TWO -> {
                startButton.setImageResource(R.mipmap.ic_icon_lottery_btn_2)
                startButton.visibility = View.VISIBLE
                startPulseAnimation(startButton)
            }

            else -> {
                startButton.clearAnimation()
                startButton.visibility = View.GONE
            }
        }
    }

    override fun onCreateDialog() {
        binding?.run {
            mClose.setDebouncedOnClickListener { dismissSafe() }
            mStart.setDebouncedOnClickListener {
                // Guards against a click on a button whose draws are used up.
                if (count > 0) {
                    startLottery()
                }
            }
        }
    }

    override fun onDismissDialog() {
        callback = null
        binding?.mSVGAImageView?.stopAnimation()
        super.onDismissDialog()
    }

    /**
     * 开始抽奖
     */
    private fun startLottery() {
        // 开始抽奖
        setLotteryState(false)
        // Locks cancel and the button first. They are unlocked again in onLotteryFinished or, if
        // the block throws, in catch.
        scopeDialog {
            // Example: with count 1 this makes it 0 and hides the button, and the result dialog
            // then offers to claim now instead of another draw.
            count--
            updateButtonStyle()
            data?.list?.firstOrNull()?.let { onLotteryFinished(it) }
        }.catch {
            setLotteryState(true)
        }
    }

    /**
     * 设置抽奖按钮状态
     *
     * @param enabled 是否可用
     */
    private fun setLotteryState(enabled: Boolean) {
        // 设置抽奖按钮状态
        setCancelable(enabled)
        binding?.mStart?.isEnabled = enabled
    }

    /**
     * 开启按钮缩放动画
     */
    private fun startPulseAnimation(view: View) {
        // Scales from 100% to 120% around the view's centre over 1000 ms, then reverses and
        // repeats forever, so one full pulse takes 2 seconds.
        val scaleAnimation = ScaleAnimation(
            1.0f, 1.2f, 1.0f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        view.startAnimation(scaleAnimation)
    }

    /**
     * 抽奖完成
     *
     * @param lottery 抽奖结果
     */
    internal fun onLotteryFinished(lottery: WheelModel.WheelImage) {
        // Unlocks before the result dialog opens, so the wheel can be closed or drawn again.
        setLotteryState(true)
        // 弹出结果弹窗
        showResultDialog(
            // 判断剩余次数
            title = if (count > 0) {
                StringUtils.getString(R.string.order_retry_and_claim)
            } else {
                StringUtils.getString(R.string.order_claim_now)
            },
            img = lottery.win,
            onAction = {
                if (count > 0) {
                    // Replays the animation for this result's url before the next draw.
                    binding?.mSVGAImageView?.show(lottery.url, 1, 40, 0)
                    startLottery()
                } else {
                    dismissSafe()
                    // Dismissal runs first, and the jump happens only when data carries one.
                    data?.jump?.let { JumpNavigator.startJump(activity, it) }
                }
            }
        )
    }

    /**
     * 显示抽奖结果弹窗
     *
     * @param title    弹窗标题
     * @param img      弹窗图片
     * @param onAction 弹窗按钮点击回调
     */
    private fun showResultDialog(
        title: String,
        img: String,
        onAction: () -> Unit
    ) {
        // Without an attached activity the result dialog is skipped, which leaves no way to draw
        // again or to jump.
        val activity = activity ?: return
        val fm = activity.supportFragmentManager ?: return

        ConfirmDialog().apply {
            this.title = title
            this.img = img
            callback = onAction
        }.open(fm)
    }
}
