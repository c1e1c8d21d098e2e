/*
 * Shows the rocket reward top-three panel from the room view model's rocket value. It closes on a
 * confirm tap or when a countdown ends. onCreateDialog loads the background and wires the button.
 * onShowDialog fills ranks 1 to 3 and starts a one-second interval that relabels the confirm text
 * on each tick and dismisses the dialog when it finishes. Tapping an avatar opens that user's
 * details page.
 */
package com.calmedor.live.modules.live.dialog

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.time.Interval
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.RocketTop3Binding
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.utils.S3UrlUtils
import java.util.concurrent.TimeUnit
import com.drake.spannable.addSpan

class RocketRewardDialog : BaseBindingDialog<RocketTop3Binding>(RocketTop3BindingInflater) {

    private val vm by activityViewModels<LiveRoomViewModel>()

    override fun onCreateDialog() {
        // Back presses and outside touches cannot close it, so only the button or the timer can.
        setCancelable(false)
        val b = binding ?: return
        b.mRocketBgImage.loadImage(S3UrlUtils.getAssetsImageUrl("bg_room_rocket_top3.png"))
        b.mConfirmBgImage.setDebouncedOnClickListener { dismissSafe() }
    }

    override fun onShowDialog() {
        val rocketModel = vm.rocket.value
        val b = binding
        if (b != null) {
            // The label starts as (5S) so it reads correctly before the first tick.
            b.mConfirmTips.text = StringUtils.getString(R.string.common_confirm).addSpan("(5S)")

            if (rocketModel != null) {
                // Display user info for top 3
                rocketModel.rewardUsers?.forEach { (rank, user) ->
                    when (rank) {
                        "1" -> {
                            // Only the keys "1", "2" and "3" are shown, other keys are skipped,
                            // and a missing rank leaves its slot as laid out.
                            b.mAvatarTop1.loadImage(user.headimgurl)
                            b.mNicknameTop1.text = user.nickname
                            b.mDiamondTop1.setText(user.energy.formatAsAmountWithSeparator())
                            b.mAvatarTop1.setDebouncedOnClickListener { openUserPage(user.userId) }
                        }
                        "2" -> {
                            b.mAvatarTop2.loadImage(user.headimgurl)
                            b.mNicknameTop2.text = user.nickname
                            b.mDiamondTop2.setText(user.energy.formatAsAmountWithSeparator())
                            b.mAvatarTop2.setDebouncedOnClickListener { openUserPage(user.userId) }
                        }
                        "3" -> {
                            b.mAvatarTop3.loadImage(user.headimgurl)
                            b.mNicknameTop3.text = user.nickname
                            b.mDiamondTop3.setText(user.energy.formatAsAmountWithSeparator())
                            b.mAvatarTop3.setDebouncedOnClickListener { openUserPage(user.userId) }
                        }
                    }
                }
            }
        }

        // Auto dismiss after 5 seconds
        Interval(0L, 1L, TimeUnit.SECONDS, 5L).life(this).subscribe { seconds ->
            binding?.let {
                // The binding is read again on each tick because the view may be gone by then, and
                // life(this) ties the interval to this dialog's lifecycle.
                it.mConfirmTips.text = StringUtils.getString(R.string.common_confirm).addSpan(
                        "(${seconds}S)"
                    )
            }
        }.finish {
            // Dismissing here makes the countdown the automatic way out.
            dismissSafe()
        }.start()
    }

    private fun openUserPage(userId: String) {
        // Blank ids are ignored, and a detached dialog has no activity to launch from.
        if (userId.isBlank()) return
        val activity: FragmentActivity = activity ?: return
        ActivityUtils.startActivity(Intent(activity, UserDetailsActivity::class.java).apply {
            putExtra("userId", userId)
        })
    }

    companion object
}
