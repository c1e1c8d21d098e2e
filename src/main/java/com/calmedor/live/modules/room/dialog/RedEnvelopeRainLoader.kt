/*
 * Loads the current red envelope rain round from /active/luck_rain_cur on the IO dispatcher and
 * fills the dialog's views from it. The round's status drives the display. Status 2 labels the
 * countdown "End Countdown" and other statuses show "Next round". Status 1 or 2 starts the
 * countdown interval and clears the marquee. Anything else, including a null round, shows the
 * not-started tip. The rules are then shown as compact HTML, the expand state is applied again,
 * and the refresh layout is put into loading last.
 */
package com.calmedor.live.modules.room.dialog

import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.room.model.GameRoundModel

/**
 * 红包雨
 */
suspend fun CoroutineScope.redEnvelopeRainLoader(redEnvelopeRainDialog: RedEnvelopeRainDialog) {
    redEnvelopeRainDialog.apply {
        val request = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRedEnvelopeRainRequest<GameRoundModel>("/active/luck_rain_cur", null, null)
        })
        data = request.await()
        // When the binding is null, none of the views are updated, although data has already been
        // stored.
        binding?.apply {
            // 倒计时展示
            if (data?.status == 2) mRoundTips.text = String.format("%s", "End Countdown")
            else mRoundTips.text = String.format("%s", "Next round")

            // 文本展示
            if (data?.status == 1 || data?.status == 2) {
                // A null round or a missing countdown starts the interval from 0.
                createRedEnvelopeRainInterval(data?.countdown ?: 0L)
                mTips.setMarqueeTexts(emptyList())
            } else {
                mTips.setMarqueeTexts(
                    listOf(
                        Pair(StringUtils.getString(R.string.red_envelope_rain_not_started), "")
                    )
                )
            }
            // 展示领取状态
            setMyPrizes()
            // 展示活动规则
            mBaseInfoLayout.mRule.text = HtmlCompat.fromHtml(data?.rule ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            setExpandTips(mBaseInfoLayout.mExpand, isExpanded)
            // 页面状态
            mPageRefreshLayout.showLoading()
        }
    }
}
