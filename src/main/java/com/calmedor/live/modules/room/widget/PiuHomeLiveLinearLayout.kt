/*
 * Binds one PopularRoomModel into a wide room card that, besides the grid card's fields, shows the
 * owner's nickname, locale icon and a row of overlapping mic-seat avatars. setData wires the tap
 * handler first, then fills text and images, rebuilds the avatar row through setUserList, and
 * finally resolves the badge group. Taps go through onRoomClick, which runs the caller's callback
 * and then posts RoomEntryInfo with the room id. The showNoble flag gathered from the payment,
 * charm-rank and anchor-level badges decides the customer-service marker, so those steps must run
 * before it.
 */
package com.calmedor.live.modules.room.widget

import app.chat.model2.PopularRoomModel
import app.event.RoomEntryInfo
import app.ui.binding.PiuHomeLiveLinearLayoutBinding
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.channel.sendEvent
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.base.utils.sp
import com.calmedor.live.widget.PiuCircleImageView

class PiuHomeLiveLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Returns quietly for null data or a null or blank roomId; otherwise the callback runs
         * first and the RoomEntryInfo event is sent after it.
         */
        private fun onRoomClick(data: PopularRoomModel?, function: (() -> Unit)?) {
            data ?: return
            val roomId = data.roomId?.takeIf { it.isNotBlank() } ?: return
            function?.invoke()
            sendEvent(RoomEntryInfo(roomId))
        }
    }

    private val binding =
        PiuHomeLiveLinearLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Rebuilds the avatar row from scratch on each call: old children are removed so rebinding the
     * same card does not stack rows, and at most 8 seats are drawn.
     */
    private fun setUserList(view: RelativeLayout, userList: List<PopularRoomModel.Mic>) {
        view.removeAllViews()
        val list = userList.take(8)
        list.forEachIndexed { index, micSeat ->
            val size = 20.dp
            val layout = RelativeLayout(context)
            val params = RelativeLayout.LayoutParams(size, size)
            // Each 20dp cell starts 15dp after the previous one, so neighbours overlap by 5dp; for
            // example, index 7 starts at 105dp.
            params.setMarginStart(SizeUtils.dp2px(index * 15f))
            layout.layoutParams = params
            val avatar = PiuCircleImageView(context)
            avatar.layoutParams = RelativeLayout.LayoutParams(size, size)
            avatar.setStrokeWidth(1.dp.toFloat())
            avatar.setStrokeColor(Color.parseColor("#FFFFFF"))
            avatar.loadImage(micSeat.user.headimgurl)
            layout.addView(avatar)
            // more users than shown: overlay the total count on the last avatar
            if (userList.size > list.size && (index + 1) == list.size) {
                val countView = AppCompatTextView(context)
                countView.layoutParams = RelativeLayout.LayoutParams(size, size)
                val builder = DrawableCreator.Builder()
                builder.setCornersRadius(size.toFloat())
                builder.setSolidColor(ColorUtils.getColor(R.color.black50))
                countView.background = builder.build()
                countView.text = userList.size.toString()
                countView.gravity = Gravity.CENTER
                countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.sp.toFloat())
                countView.setTextColor(ColorUtils.getColor(R.color.white))
                layout.addView(countView)
            }
            view.addView(layout)
        }
    }

    fun setData(data: PopularRoomModel?, callback: (() -> Unit)? = null) {
        // Bound before the null check, so null data still swaps in a listener that ignores taps.
        binding.mLayout.setDebouncedOnClickListener {
            onRoomClick(data, callback)
        }
        data ?: return
        binding.mImage.loadImage(data.roomCover)

        binding.mRoomDecorate.show(data.borderImgs?.longCover)

        binding.mLocal.loadImage(data.user?.locale?.icon)

        binding.mTitle.text = data.roomName
        binding.mNickname.text = data.user?.nickname.orEmpty()
        binding.mHotText.text = data.hot.formatAsAmountWithSeparator()

        binding.mOfficialAnchorLevel.loadImage(data.user?.officialAnchorLevel?.img?.back)

        // Runs on every bind, so an empty micList leaves the row with no children.
        setUserList(binding.mUserList, data.micList)

        binding.mRoomDecorate.visibility =
            if (data.borderImgs?.longCover.orEmpty().isNotBlank()) VISIBLE else GONE

        // A blank roomCover falls back to the owner's headimgurl, which is null when user is
        // missing.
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
        // A missing rank counts as 0, and values other than 1 and 2 use the rank_3 icon; for
        // example, 4 shows rank_3 with text built from "4". mRanking is hidden for 0 or below.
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
        // With customerService 1, any shown payment, ranking or anchor-level badge selects the
        // compact icon, and none of them selects the tips view instead; other values hide both.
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
