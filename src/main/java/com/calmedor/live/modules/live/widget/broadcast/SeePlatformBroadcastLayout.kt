/*
 * A frame view that inflates a broadcast banner and fills it from a PlatformBroadcastModel:
 * background, badge and button images, message text and colour, and two avatars. setDate binds the
 * data and arms the button, and a tap calls jump, which picks a navigation target from the model's
 * action and the current top activity. Detaching from the window clears the button listener, so a
 * reattached view needs setDate again before it responds to taps.
 */
package com.calmedor.live.modules.live.widget.broadcast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ui.binding.PlatformBroadcastBinding
import com.blankj.utilcode.util.ActivityUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.utils.ColorUtils.Companion.safeColor
import com.calmedor.live.utils.Logger
import platform.broadcast.PlatformBroadcastModel

class SeePlatformBroadcastLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attach set to true, so the banner layout becomes a child of this frame as soon
     * as the view is constructed.
     */
    private val binding = PlatformBroadcastBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onDetachedFromWindow() {
        Logger.d("移除点击事件", "广播横幅")

        binding.mSeePlatformBroadcastButtonImage.setOnClickListener(null)

        super.onDetachedFromWindow()
    }

    fun setDate(data: PlatformBroadcastModel) {
        binding.mSeePlatformBroadcastBackImage.loadImage(data.background)
        binding.mSeePlatformBroadcastBadgeImage.loadImage(data.badge)
        binding.mSeePlatformBroadcastButtonImage.loadImage(data.button)

        // White is passed as the fallback colour for the model's text colour.
        binding.mSeePlatformBroadcastTips.setTextColor(
            safeColor(data.textColor, "#FFFFFF")
        )
        binding.mSeePlatformBroadcastTips.text = data.msg
        binding.mFromAvatar.loadImage(data.extData?.fromAvatar)
        binding.mTargetAvatar.loadImage(data.extData?.targetAvatar)

        // The avatars are shown only when action equals "5052"; for every other action they are
        // hidden, although their images were still loaded above.
        if (data.action == "5052") {
            binding.mFromAvatar.visibility = FrameLayout.VISIBLE
            binding.mTargetAvatar.visibility = FrameLayout.VISIBLE
        } else {
            binding.mFromAvatar.visibility = FrameLayout.GONE
            binding.mTargetAvatar.visibility = FrameLayout.GONE
        }

        // The listener captures this data, and each setDate call replaces the previous listener,
        // so a tap always uses the most recently bound model.
        binding.mSeePlatformBroadcastButtonImage.setDebouncedOnClickListener {
            this@SeePlatformBroadcastLayout.jump(data)
        }
    }

    private fun jump(data: PlatformBroadcastModel) {
        // A blank button value makes a tap do nothing, even though the button view is still
        // clickable.
        if (data.button.isBlank()) {
            return
        }
        // The safe cast yields null when the top activity is not a FragmentActivity, and that null
        // is passed on to JumpNavigator.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        if (data.action == "5034") {
            // Inside a live room the half-screen target is opened, elsewhere the full one
            if (activity is LiveRoomActivity) {
                JumpNavigator.startJump(activity, data.half, true)
            } else {
                JumpNavigator.startJump(activity, data.full)
            }
        } else {
            // Every action other than "5034" uses the single jump target, whatever activity is on
            // top.
            JumpNavigator.startJump(activity, data.jump)
        }
    }

}
