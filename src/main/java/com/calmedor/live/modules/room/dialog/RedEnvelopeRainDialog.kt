/*
 * Shows a red envelope rain room dialog with a countdown clock, expandable rule text, the user's
 * own award list and a top ranking list. Each time the dialog opens, both expand flags are reset
 * and the page data is requested through redEnvelopeRainLoader, which is handed the dialog itself.
 * Pulling to refresh runs two other loaders, for the award log and the ranking, and each of them
 * also receives the dialog. Both list adapters are set up once in onCreateDialog, so models
 * assigned to them later are bound by the callbacks defined there. The countdown timer is kept in
 * a field, cancelled before a new one starts and cancelled again on dismiss.
 */
package com.calmedor.live.modules.room.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.addSpan
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemRedEnvelopeRainPrizesBinding
import app.ui.binding.ItemRedEnvelopeRainRankBinding
import app.ui.binding.RedEnvelopeRainBinding
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.S3UrlUtils
import app.room.model.GameRoundModel
import app.room.model.RoomUserModel2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class RedEnvelopeRainDialog : BaseBindingDialog<RedEnvelopeRainBinding>(RedEnvelopeRainBinding::inflate) {
    var data: GameRoundModel? = null

    internal var isExpanded = false
    private var isExpandedMyPrizes = false

    private var redEnvelopeRainInterval: Interval? = null
    /**
     * Any running countdown is cancelled first, so only one timer writes to the clock. A zero or
     * negative countdown stops the old timer and leaves the digits as they are.
     */
    internal fun createRedEnvelopeRainInterval(countdown: Long) {
        redEnvelopeRainInterval?.cancel()
        if (countdown <= 0) {
            return
        }
        // 从 countdown 秒倒数到 0
        redEnvelopeRainInterval = Interval(0, 1, TimeUnit.SECONDS, countdown).subscribe { current ->
            val times = DateUtils.formatDuration(current * 1000).split(":")
            binding?.mHour?.text = times.getOrNull(0) ?: "00"
            binding?.mMinute?.text = times.getOrNull(1) ?: "00"
            binding?.mSecond?.text = times.getOrNull(2) ?: "00"
            Logger.d("当前秒数=$current", "红包雨倒计时")
        }.start()
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and shortens it against the device's current day. The
     * same day keeps only "HH:mm:ss", for example "08:05:09". The previous day puts the localized
     * yesterday word before the time, and anything else is printed in the full pattern again. A
     * null parse or any exception returns the input unchanged.
     */
    internal fun formatTime(time: String): String {
        try {
            val design = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val date = design.parse(time) ?: return time
            
            val today = Calendar.getInstance()
            // One day-of-year is subtracted from now and the year is compared too, so a timestamp
            // just across a year boundary still matches yesterday.
            val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
            val calendar = Calendar.getInstance().apply { timeInMillis = date.time }

            val isToday = today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
            
            val isYesterday = yesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    yesterday.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)

            return when {
                isToday -> SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(date)
                isYesterday -> StringUtils.getString(R.string.yesterday) + " " + SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(date)
                else -> design.format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return time
        }
    }

    /**
     * 获取红包雨页面数据
     */
    private fun getRedEnvelopeRain() {
        // scopeNetLife ties the request coroutine to this dialog's lifecycle.
        scopeNetLife {
            redEnvelopeRainLoader(this@RedEnvelopeRainDialog)
        }
    }

    /**
     * 获取红包雨中奖记录
     */
    private fun getRedEnvelopeRainLog() {
        scopeNetLife {
            LuckRainAwardLoader(this@RedEnvelopeRainDialog).load(this)
        }
    }

    /**
     * 获取红包雨排行
     */
    private fun getRedEnvelopeRainRank() {
        scopeNetLife {
            LuckRainRankingLoader(this@RedEnvelopeRainDialog)(this)
        }
    }

    /**
     * Runs on every show, so a reopened dialog starts with both flags collapsed before the page
     * data is requested.
     */
    override fun onShowDialog() {
        isExpanded = false
        isExpandedMyPrizes = false
        getRedEnvelopeRain()
    }

    /**
     * Sets the localized collapse text with an up arrow or the expand text with a down arrow, each
     * arrow a centered image of size 9 with a horizontal margin of 6. Nothing changes if the
     * dialog has no activity.
     */
    internal fun setExpandTips(textView: AppCompatTextView, isExpanded: Boolean) {
        val context = activity ?: return
        textView.text = if (isExpanded) {
            StringUtils.getString(R.string.collapse).addSpan(
                "image",
                CenterImageSpan(context, R.drawable.ic_icon_arrow_up_red).setDrawableSize(9)
                    .setMarginHorizontal(6)
            )
        } else {
            StringUtils.getString(R.string.expand).addSpan(
                "image",
                CenterImageSpan(context, R.drawable.ic_icon_arrow_down_red).setDrawableSize(9)
                    .setMarginHorizontal(6)
            )
        }
    }

    /**
     * The expand toggle is shown only for more than two awards, and while collapsed the list gets
     * just the first two. For example, five awards show two rows collapsed and five expanded. The
     * whole group is hidden when there are no awards.
     */
    internal fun setMyPrizes() {
        binding?.apply {
            var models = data?.awards.orEmpty()
            models.forEach {
                // The time is rewritten on the award objects themselves. On a later call a
                // shortened value no longer matches the full pattern, so formatTime returns it
                // unchanged.
                it.time = formatTime(it.time)
            }
            mBaseInfoLayout.mExpandMyPrizes.visibility =
                if (models.size > 2) View.VISIBLE else View.GONE
            if (!isExpandedMyPrizes) {
                models = models.take(2)
            }
            mBaseInfoLayout.mMyPrizesList.models = models
            mBaseInfoLayout.mMyPrizesGroup.visibility =
                if (models.isNotEmpty()) View.VISIBLE else View.GONE
            setExpandTips(mBaseInfoLayout.mExpandMyPrizes, isExpandedMyPrizes)
        }
    }

    override fun onCreateDialog() {
        binding?.apply {
            mBackgImage.loadImage(S3UrlUtils.getAssetsImageUrl("red_envelope_rain_bg.png"))
            mBadgeImage.loadImage(S3UrlUtils.getAssetsImageUrl("red_envelope_rain_badge.png"))

            // 排名缺省页
            mPageRefreshLayout.setEmptyLayout(R.layout.layout_empty_red_envelope_rain_top50)
            // 展开
            mBaseInfoLayout.mExpand.setDebouncedOnClickListener {
                isExpanded = !isExpanded
                // Collapsed rule text is capped at six lines; expanding removes the cap.
                mBaseInfoLayout.mRule.maxLines = if (isExpanded) Int.MAX_VALUE else 6
                setExpandTips(mBaseInfoLayout.mExpand, isExpanded)
            }
            // 展开
            mBaseInfoLayout.mExpandMyPrizes.setDebouncedOnClickListener {
                isExpandedMyPrizes = !isExpandedMyPrizes
                setMyPrizes()
            }
            mBaseInfoLayout.mMyPrizesList.setup {
                addType<GameRoundModel.RoundAwardModel>(R.layout.item_red_envelope_rain_prizes)
                onBind {
                    val model = getModel<GameRoundModel.RoundAwardModel>()
                    val binding =
                        getBinding<ItemRedEnvelopeRainPrizesBinding>()
                    binding.mTitle.text = model.exp.formatAsAmountWithSeparator()
                    binding.mTime.text = model.time
                }
            }

            mRankList.setup {
                addType<RoomUserModel2>(R.layout.item_red_envelope_rain_rank)
                onBind {
                    val model = getModel<RoomUserModel2>()
                    val binding = getBinding<ItemRedEnvelopeRainRankBinding>()
                    binding.mNickname.text = model.user?.nickname ?: ""
                    binding.mCountry.setIcon(model.user?.country?.icon)
                    binding.mExp.text = model.exp.formatAsAmountWithSeparator()
                    // Only positions 0 to 2 get a medal image; other rows pass an empty URL to
                    // loadImage.
                    val image = when (modelPosition) {
                        0 -> S3UrlUtils.getAssetsImageUrl("red_envelope_rain_top_1.png")
                        1 -> S3UrlUtils.getAssetsImageUrl("red_envelope_rain_top_2.png")
                        2 -> S3UrlUtils.getAssetsImageUrl("red_envelope_rain_top_3.png")
                        else -> ""
                    }
                    binding.mRankIcon.loadImage(image)
                    // The shown rank is one-based, so position 0 displays "1".
                    binding.mRank.text = String.format("%s", (modelPosition + 1).toString())
                }
            }

            // 不加载更多
            mPageRefreshLayout.setEnableLoadMore(false)
            // A refresh reloads the award log and the ranking but not the page data. With
            // load-more disabled, the ranking is a single page.
            mPageRefreshLayout.onRefresh {
                getRedEnvelopeRainLog()
                getRedEnvelopeRainRank()
            }
        }
    }

    override fun onDismissDialog() {
        // Stops the countdown before the base dismissal, so ticks no longer write to the binding
        // after the dialog closes.
        redEnvelopeRainInterval?.cancel()
        super.onDismissDialog()
    }
}
