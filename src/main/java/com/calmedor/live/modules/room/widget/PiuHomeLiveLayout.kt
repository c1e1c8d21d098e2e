/*
 * Binds one PopularRoomModel into an inflated room card: setData wires the tap handler, then fills
 * the cover, country, title, hot count and badges, and last decides which customer-service marker
 * to show. Taps go through onRoomClick, which runs the caller's callback and then posts a
 * RoomEntryInfo event for the room id. A local flag is set while binding the payment, charm-rank
 * and anchor-level badges, and it drives the final customer-service choice, so those steps must
 * stay ahead of it.
 */
package com.calmedor.live.modules.room.widget

import app.chat.model2.PopularRoomModel
import app.event.RoomEntryInfo
import app.ui.binding.PiuHomeLiveLayoutBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener

class PiuHomeLiveLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Does nothing when data is null or its roomId is null or blank; otherwise the callback
         * runs before the RoomEntryInfo event is sent, so the callback's side effects happen
         * first.
         */
        private fun onRoomClick(data: PopularRoomModel?, function: (() -> Unit)?) {
            data ?: return
            val roomId = data.roomId?.takeIf { it.isNotBlank() } ?: return
            function?.invoke()
            sendEvent(RoomEntryInfo(roomId))
        }
    }

    private val binding = PiuHomeLiveLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: PopularRoomModel?, callback: (() -> Unit)? = null) {
        // Set before the null check, so a call with null data still replaces any earlier listener
        // with one that ignores taps.
        binding.mLayout.setDebouncedOnClickListener {
            onRoomClick(data, callback)
        }
        data ?: return
        binding.mImage.loadImage(data.roomCover)

        binding.mRoomDecorate.show(data.borderImgs?.shortCover)

        binding.mCountry.text = data.user?.locale?.title.orEmpty()

        binding.mTitle.text = data.roomName
        binding.mHotText.text = data.hot.formatAsAmountWithSeparator()

        binding.mOfficialAnchorLevel.loadImage(data.user?.officialAnchorLevel?.img?.back)

        binding.mRoomDecorate.visibility =
            if (data.borderImgs?.longCover.orEmpty().isNotBlank()) VISIBLE else GONE

        // A blank roomCover falls back to the owner's headimgurl, which is itself null when user
        // is missing; this load of mImage comes after the plain one above.
        val roomCover = data.roomCover.ifBlank {
            data.user?.headimgurl
        }
        binding.mImage.loadImage(roomCover, -1, -1)
        binding.mStatusIcon.visibility = if (data.connectStatus == 3) VISIBLE else GONE
        var showNoble = false
        if (data.livePaymentEnabled == 1) {
            binding.mLivePaymentIcon.visibility = VISIBLE
            showNoble = true
        } else {
            binding.mLivePaymentIcon.visibility = GONE
        }
        // A missing user or rank counts as 0, and every value other than 1 or 2, including 0, gets
        // the rank_3 icon; for example, 5 shows rank_3 with text built from "5", while mRanking
        // stays hidden for 0 or below.
        val rank = data.user?.rank?.charmWeek ?: 0
        binding.mCharmIcon.setImageResource(
            when (rank) {
                1 -> R.mipmap.ic_icon_charm_rank_1
                2 -> R.mipmap.ic_icon_charm_rank_2
                else -> R.mipmap.ic_icon_charm_rank_3
            }
        )
        binding.mCharmText.text = StringUtils.getString(R.string.charm_rank_no, rank.toString())
        if (rank > 0) {
            binding.mRanking.visibility = VISIBLE
            showNoble = true
        } else {
            binding.mRanking.visibility = GONE
        }
        // 主播等级
        val anchorLevel = data.user?.officialAnchorLevel?.img?.back.orEmpty()
        if (anchorLevel.isBlank()) {
            binding.mSidolLayout.visibility = GONE
        } else {
            binding.mSidolLayout.visibility = VISIBLE
            showNoble = true
        }
        // showNoble is true when payment, a positive charm rank or an anchor-level image is shown.
        // With customerService 1 it picks the compact icon, else the tips view: no badges gives
        // tips visible and icon gone. Any other customerService value hides both.
        if (data.customerService == 1) {
            if (showNoble) {
                binding.mCustomerServiceIcon.visibility = VISIBLE
                binding.mCustomerServiceTips.visibility = GONE
            } else {
                binding.mCustomerServiceIcon.visibility = GONE
                binding.mCustomerServiceTips.visibility = VISIBLE
            }
        } else {
            binding.mCustomerServiceIcon.visibility = GONE
            binding.mCustomerServiceTips.visibility = GONE
        }
    }
}
