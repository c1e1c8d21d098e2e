/*
 * Renders a two-team voice PK panel: a progress bar, a punishment text, a countdown label and two
 * lists of team avatars, plus setting and stop buttons shown only to a host. Taps on buttons and
 * avatars change nothing locally; they post RoomVoicePkEvent messages through the channel library
 * for another component to handle. The field second is shared by updateTimer and updateHost. A
 * negative value means the PK is preparing, so a host sees the setting button; zero or above shows
 * the stop button instead. setHost resets the panel to the preparing state with three default
 * entries per team.
 */
package com.calmedor.live.modules.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.PiuVoicePkBinding
import app.ui.binding.VoicePkUserItem
import event4.RoomVoicePkEvent
import app.room.model.TeamResultModel
import app.room.model.TeamResultModel.TeamRankEntry

class PiuVoicePkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child.
     */
    private val binding = PiuVoicePkBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the last value passed to updateTimer and starts at 0, so calling updateHost(true)
     * before any timer update shows the stop button.
     */
    private var second = 0
    private var isHost = false

    init {
        // Listeners are attached once here, and each only forwards to a companion function that
        // posts an event.
        binding.mPkSetting.setDebouncedOnClickListener { sendPkConfig() }
        binding.mLeftTeam.setup { setupLeftTeam() }
        binding.mRightTeam.setup { setupRightTeam() }
        binding.mPkStop.setDebouncedOnClickListener { sendPkOver() }
    }

    fun setHost(isHost: Boolean) {
        this.isHost = isHost
        // The value -1 puts the panel into the preparing state and sets the buttons from the
        // isHost value just stored.
        updateTimer(-1)
        // Three default-constructed entries per side give each list three avatar slots before real
        // ranks arrive.
        setPkRank(
            listOf(
                TeamResultModel.TeamRankEntry(),
                TeamResultModel.TeamRankEntry(),
                TeamResultModel.TeamRankEntry()
            ),
            listOf(
                TeamResultModel.TeamRankEntry(),
                TeamResultModel.TeamRankEntry(),
                TeamResultModel.TeamRankEntry()
            )
        )
    }

    fun setPkProgress(left: Long, right: Long) {
        binding.mPiuPkProgress.setProgress(left, right)
    }

    fun setPkPunish(tips: String) {
        binding.mPkDesc.text = tips
    }

    fun setPkRank(teamLeft: List<TeamRankEntry>, teamRight: List<TeamRankEntry>) {
        binding.mLeftTeam.models = teamLeft
        binding.mRightTeam.models = teamRight
    }

    /**
     * Updates only button visibility, with the same rule as the end of updateTimer; texts are left
     * unchanged.
     */
    fun updateHost(isHost: Boolean) {
        this.isHost = isHost
        if (isHost) {
            if (second >= 0) {
                binding.mPkSetting.visibility = GONE
                binding.mPkStop.visibility = VISIBLE
            } else {
                binding.mPkSetting.visibility = VISIBLE
                binding.mPkStop.visibility = GONE
            }
        } else {
            binding.mPkSetting.visibility = GONE
            binding.mPkStop.visibility = GONE
        }
    }

    /**
     * For example, -1 shows the preparing string and hides the description, while 5 shows "5",
     * shows the description and, for a host, the stop button.
     */
    fun updateTimer(second: Int) {
        this.second = second
        binding.mPkTips.text = if (second < 0) {
            binding.mPkDesc.visibility = GONE
            StringUtils.getString(R.string.pk_preparing)
        } else {
            binding.mPkDesc.visibility = VISIBLE
            "%s".format(second.toString())
        }
        if (isHost) {
            if (second >= 0) {
                binding.mPkSetting.visibility = GONE
                binding.mPkStop.visibility = VISIBLE
            } else {
                binding.mPkSetting.visibility = VISIBLE
                binding.mPkStop.visibility = GONE
            }
        } else {
            binding.mPkSetting.visibility = GONE
            binding.mPkStop.visibility = GONE
        }
    }

    private fun BindingAdapter.setupLeftTeam() {
        addType<TeamRankEntry>(R.layout.item_voice_pk_user)
        onBind {
            val binding = getBinding<VoicePkUserItem>()
            // A null user or a blank userId counts as an empty seat and gets the blue placeholder;
            // a filled seat loads headimgurl with the blue and generic drawables passed along.
            if (getModel<TeamRankEntry>().user?.userId.orEmpty().isNotBlank()) {
                binding.mAvatar.loadImage(
                    getModel<TeamRankEntry>().user?.headimgurl,
                    R.drawable.ic_icon_voice_pk_no_tou_blue, R.drawable.ic_no_tou
                )
            } else {
                // 蓝色
                binding.mAvatar.setImageResource(R.drawable.ic_icon_voice_pk_no_tou_blue)
            }
        }
        // Every left avatar posts the same PK_RANK event with side 1, whichever entry was tapped.
        onClick(R.id.mAvatar) {
            onLeftRankClick()
        }
    }


    /**
     * Mirrors the left setup with red drawables and side 2.
     */
    private fun BindingAdapter.setupRightTeam() {
        addType<TeamRankEntry>(R.layout.item_voice_pk_user)
        onBind {
            val binding = getBinding<VoicePkUserItem>()
            if (getModel<TeamRankEntry>().user?.userId.orEmpty().isNotBlank()) {
                binding.mAvatar.loadImage(
                    getModel<TeamRankEntry>().user?.headimgurl,
                    R.drawable.ic_icon_voice_pk_no_tou_red, R.drawable.ic_no_tou
                )
            } else {
                // 红色
                binding.mAvatar.setImageResource(R.drawable.ic_icon_voice_pk_no_tou_red)
            }
        }
        onClick(R.id.mAvatar) {
            onRightRankClick()
        }
    }

    /**
     * These handlers use no instance state, so the instance's listeners can call them directly.
     */
    companion object {
        private fun onLeftRankClick() {
            sendEvent(RoomVoicePkEvent("PK_RANK", 1))
        }

        private fun onRightRankClick() {
            sendEvent(RoomVoicePkEvent("PK_RANK", 2))
        }

        private fun sendPkConfig() {
            sendEvent(RoomVoicePkEvent("PK_CONFIG"))
        }

        private fun sendPkOver() {
            // PK_OVER is sent with the same second argument, 2, that the right team's rank event
            // uses.
            sendEvent(RoomVoicePkEvent("PK_OVER", 2))
        }
    }
}
