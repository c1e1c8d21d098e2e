/*
 * Renders one popular-room card: cover, title, formatted count, country icon, anchor level image,
 * a row of overlapping mic avatars and several status badges. setData first loads every field and
 * hides each optional badge while showing a placeholder. Then, only for non-null data, it draws
 * the avatars, turns on each badge its field calls for, and hides the placeholder. The binding is
 * inflated once, so each setData call overwrites the previous card state.
 */
package com.calmedor.live.modules.room.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.chat.model2.PopularRoomModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.channel.sendEvent
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.base.utils.sp
import com.calmedor.live.widget.PiuCircleImageView
import app.ui.binding.PiuHomeChatLayoutBinding
import app.event.RoomEntryInfo

class PiuHomeChatLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PiuHomeChatLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Clears the container, then draws up to count 18dp avatars, each shifted 12dp further right
     * than the previous one, so neighbours overlap by 6dp. For example, three mics get start
     * margins of 0, 12 and 24dp.
     */
    private fun setUserList(view: RelativeLayout, userList: List<PopularRoomModel.Mic>, count: Int = 5) {
        view.removeAllViews()
        val list = userList.take(count)
        list.forEachIndexed { index, item ->
            val size = (index + 1)
            val avatarSize = 18.dp
            val itemSize = RelativeLayout(context).apply {
                RelativeLayout.LayoutParams(avatarSize, avatarSize).apply {
                    marginStart = SizeUtils.dp2px(index * 12f)
                }.let {
                    layoutParams = it
                }
                val imageView = PiuCircleImageView(context).apply {
                    layoutParams = RelativeLayout.LayoutParams(avatarSize, avatarSize)
                    strokeWidth = 1.dp.toFloat()
                    setStrokeColor(Color.parseColor("#FFFFFF"))
                    loadImage(item.user.headimgurl)
                }
                addView(imageView)

                // The last shown avatar also carries the total count when the list was cut
                if (userList.size > list.size && size == list.size) {
                    val textView = AppCompatTextView(context).apply {
                        layoutParams = RelativeLayout.LayoutParams(avatarSize, avatarSize)
                        background = DrawableCreator.Builder().run {
                            // A corner radius as large as the square label rounds it into a circle
                            // over the avatar.
                            setCornersRadius(avatarSize.toFloat())
                            setSolidColor(ColorUtils.getColor(R.color.black50))
                            build()
                        }
                        // With count 5 and 8 mics, only the fifth avatar gets this label, and it
                        // reads 8.
                        text = userList.size.toString()
                        gravity = Gravity.CENTER
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.sp.toFloat())
                        setTextColor(ColorUtils.getColor(R.color.white))
                    }
                    addView(textView)
                }

            }
            view.addView(itemSize)
        }

    }

    fun setData(data: PopularRoomModel?, count: Int = 5, callback: (() -> Unit)? = null) {
        // The listener captures this call's data. A null or blank roomId makes a click do nothing,
        // not even the callback.
        binding.mLayout.setDebouncedOnClickListener {
            data?.roomId?.takeIf { !it.isBlank() }?.let { roomId ->
                callback?.invoke()
                sendEvent(RoomEntryInfo(roomId))
            }
        }
        // These run before the null check, so null data still passes null to each setter.
        binding.mImage.loadImage(data?.roomCover)
        binding.mRoomDecorate.show(data?.borderImgs?.shortCover)
        binding.mCountry.setIcon(data?.user?.locale?.icon)
        binding.mTitle.text = data?.roomName
        binding.mCountText.text = (data?.count).formatAsAmount()
        binding.mOfficialAnchorLevel.loadImage(data?.user?.officialAnchorLevel?.img?.back)

        // Resetting every optional badge and the avatar row here means null data leaves only the
        // placeholder, with nothing kept from an earlier call.
        binding.mRoomDecorate.isVisible = false
        binding.mStatusIcon.isVisible = false
        binding.mLivePaymentIcon.isVisible = false
        binding.mRanking.isVisible = false
        binding.mSidolLayout.isVisible = false
        binding.mCustomerServiceIcon.isVisible = false
        binding.mCustomerServiceTips.isVisible = false
        binding.mUserList.removeAllViews()
        binding.mPlaceholder.isVisible = true

        if (data == null) return

        setUserList(binding.mUserList, data.micList, count)

        // Visibility depends on longCover being non-blank, independent of the shortCover passed to
        // show earlier.
        val showRoomDecorate = data.borderImgs?.longCover.orEmpty().isNotBlank()
        binding.mRoomDecorate.isVisible = showRoomDecorate

        // Replaces the earlier cover load and falls back to the host's avatar when roomCover is
        // null or blank.
        binding.mImage.loadImage(data.roomCover.takeIf { !it.isNullOrBlank() } ?: data.user?.headimgurl)
        // The status icon appears only when connectStatus is exactly 3.
        binding.mStatusIcon.isVisible = data.connectStatus == 3

        val showSidol = data.livePaymentEnabled == 1
        binding.mLivePaymentIcon.isVisible = showSidol

        val user = data.user

        // A missing rank counts as 0, which hides the ranking badge. Values 1 and 2 get their own
        // icons; any other value uses the third, so 7 shows that icon with 7 in the text. The text
        // is set even when the badge is hidden.
        var charmWeek = user?.rank?.charmWeek ?: 0
        val showMRanking = charmWeek > 0
        binding.mCharmIcon.setImageResource(
            when (charmWeek) {
                1 -> R.mipmap.ic_icon_charm_rank_1
                2 -> R.mipmap.ic_icon_charm_rank_2
                else -> R.mipmap.ic_icon_charm_rank_3
            }
        )
        binding.mCharmText.text = StringUtils.getString(R.string.charm_rank_no, charmWeek.toString())

        binding.mRanking.isVisible = showMRanking
        // The anchor level badge shows when its back image URL is non-blank, the same URL loaded
        // into mOfficialAnchorLevel above.
        val officialAnchorLevelBack = user?.officialAnchorLevel?.img?.back.orEmpty()
        val sidolLayoutVisible = officialAnchorLevelBack.isNotBlank()
        binding.mSidolLayout.isVisible = sidolLayoutVisible
        // The icon form is used when any other badge is already shown, the tips form otherwise
        if (data.customerService == 1) {
            // For example, with payment enabled, the customer-service icon shows and the tips stay
            // hidden.
            if (showSidol || showMRanking || sidolLayoutVisible) {
                binding.mCustomerServiceIcon.isVisible = true
                binding.mCustomerServiceTips.isVisible = false
            } else {
                binding.mCustomerServiceIcon.isVisible = false
                binding.mCustomerServiceTips.isVisible = true
            }
        } else {
            binding.mCustomerServiceIcon.isVisible = false
            binding.mCustomerServiceTips.isVisible = false
        }

        // This is reached only for non-null data, so the placeholder stays visible for null data.
        binding.mPlaceholder.isVisible = false
    }
}
