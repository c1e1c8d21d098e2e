/*
 * Binds VideoModel items to ItemRecommendVideoBinding rows in the recommended video list and
 * handles taps on two views. onBind fills the row from the model's user, room and nowRoom data.
 * Each click handler first runs through ImManager.checkToken. The nickname tap then opens
 * UserDetailsActivity, and the live button sends two channel events.
 */
package com.calmedor.live.modules.shortvideo.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.calmedor.live.R
import app.ui.binding.ItemRecommendVideoBinding
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.utils.ImManager
import app.event.RoomEntryInfo
import app.video.model.VideoModel
import shortvideo.ShortVideoEvent

/**
 * 推荐视频列表
 */
class RecommendVideoAdapter : BindingAdapter() {

    init {
        addType<VideoModel>(R.layout.item_recommend_video)

        onBind {
            val user = getModel<VideoModel>()
            val binding = getBinding<ItemRecommendVideoBinding>()

            // The badge shows only when livePaymentEnabled equals 1; a null nowRoom yields null,
            // which is not 1, so the badge is hidden.
            binding.mBadgeImage.visibility = if (user.nowRoom?.livePaymentEnabled == 1) View.VISIBLE else View.GONE
            binding.mCountry.text = user.user?.locale?.title ?: ""
            binding.mNickname.text = String.format("%s", "@${user.user?.nickname}")
            binding.mDesc.text = user.room?.roomName ?: ""
            // The live button is visible only when nowRoom carries a non-blank roomId.
            binding.mOpenLive.visibility = if (!user.nowRoom?.roomId.isNullOrBlank()) View.VISIBLE else View.GONE
        }

        onClick(R.id.mNickname) {
            ImManager.checkToken {
                // getModel here reads the item bound to the row that was tapped.
                openUserDetails(context, getModel<VideoModel>().userId)
            }
        }

        onClick(R.id.mOpenLive) {
            ImManager.checkToken {
                val user = getModel<VideoModel>()
                val roomId = user.nowRoom?.roomId
                // This repeats the check from onBind, and it also smart-casts roomId to a non-null
                // String for RoomEntryInfo.
                if (!roomId.isNullOrBlank()) {
                    // ShortVideoEvent is sent first and carries the video's id, not the user's id.
                    sendEvent(ShortVideoEvent(10, user.id))
                    sendEvent(RoomEntryInfo(roomId))
                }
            }
        }
    }

    private fun openUserDetails(context: Context, userId: String) {
        // A blank userId returns early without starting the activity.
        if (userId.isBlank()) return
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }
}
