/*
 * Runs one lottery draw against the server. After the request returns, count is decremented and
 * passed to callback, even when the result is null. A request that throws leaves count untouched.
 * Only a non-null result plays its animation once, ending in onLotteryFinished, and refreshes the
 * button style.
 */
package com.calmedor.live.modules.main.dialog

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import app.chat.model2.WheelModel

/**
 * 抽奖：扣减次数，有结果时播放动画并刷新按钮
 */
suspend fun inviteCashLottery(scope: CoroutineScope, dialog: LotteryDialog) {
    val result = scope
        .Post<WheelModel.WheelImage?>("/active/invite_cash_lottery")
        .await()
    dialog.count--
    dialog.callback?.invoke(dialog.count)
    result?.let {
        dialog.binding?.let { binding ->
            binding.mSVGAImageView?.let { mSVGAImageView ->
                mSVGAImageView.show(
                    it.url,
                    loops = 1,
                    onComplete = { dialog.onLotteryFinished(it) }
                )
            }
        }
        dialog.updateButtonStyle()
    }

}
