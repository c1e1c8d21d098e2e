/*
 * Fetches the prize log for the dialog's current luck rain and shows each record as a marquee line
 * in mTips. Each line pairs the dialog-formatted record time with a message whose [nickname] and
 * [diamond] placeholders are replaced. [nickname] becomes the winner's short nickname, and
 * [diamond] becomes a yellow amount with a diamond icon. Nothing is shown if the dialog has no
 * activity.
 */
package com.calmedor.live.modules.room.dialog

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.addParams
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.room.model.MicWinRecord
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan

/**
 * 红包雨获奖记录加载器
 */
internal class LuckRainAwardLoader(
    private val dialog: RedEnvelopeRainDialog,
) {
    suspend fun load(scope: CoroutineScope) {
        // Runs on IO under its own SupervisorJob, so a failure rethrows from await instead of
        // cancelling scope.
        val records: List<MicWinRecord>? = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { postListRequest(
            path = "/active/luck_rain_award_log",
            tag = null,
            block = { addLuckRainIdParam() },
        ) })
            .await()

        // A null activity skips display; a null records list still passes an empty list to
        // setMarqueeTexts.
        dialog.activity?.let { act: FragmentActivity ->
            val tips: ArrayList<Pair<CharSequence, String>> = arrayListOf()
            records?.forEach { record: MicWinRecord ->
                val diamondNumStr: String = formatAsAmountWithSeparator(record.exp)
                val result = StringUtils.getString(R.string.red_envelope_rain_user_prize_message)
                    .replaceSpan("[nickname]") { buildUserNameSpan(record) }
                    .replaceSpan("[diamond]") { buildDiamondSpan(act, diamondNumStr) }
                // The [nickname] and [diamond] lambdas fill those placeholders in the message
                // resource.
                tips.add(Pair(result, dialog.formatTime(record.time)))
            }
            dialog.binding?.mTips?.setMarqueeTexts(tips)
        }
    }

    private fun BodyRequest.addLuckRainIdParam() {
        // Passes dialog.data?.id, 1 and "page" to addParams; the id is null when the dialog has no
        // data.
        addParams("luck_rain_id", dialog.data?.id, 1, "page", this)
    }

    private fun buildUserNameSpan(record: MicWinRecord) =
        record.user?.getShortNickname() ?: ""

    private fun buildDiamondSpan(act: FragmentActivity, diamondNum: String): CharSequence {
        return (diamondNum + " ").addSpan(
            "image",
            CenterImageSpan(act, R.mipmap.ic_icon_diamond).setDrawableSizeDp(14),
        ).setSpan(
            listOf(ColorSpan(Color.parseColor("#FFED64"))),
        )
    }
}
