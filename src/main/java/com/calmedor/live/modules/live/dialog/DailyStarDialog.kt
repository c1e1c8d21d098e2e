/*
 * Shows a daily star level: the current level's icon and name, a gradient progress bar sized by
 * current exp over next-level exp, an exp counter and the next level's award. Data comes from the
 * activity-scoped LiveRoomViewModel, whose dailyStar is observed from onCreateDialog so that each
 * emission redraws the whole view through updateDailyStar. onShowDialog hides the send-gift button
 * for the room master. Tapping send-gift dismisses the dialog and then posts an event asking for
 * the gift panel to open with the mic list shown.
 */
package com.calmedor.live.modules.live.dialog

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.GlideImageSpan
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.live.model.DailyStarModel
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.utils.safeColor
import app.ui.binding.DialogDailyStarBinding
import app.live.event.LiveOpenGiftEvent
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan

class DailyStarDialog :
    BaseBindingDialog<DialogDailyStarBinding>(DailyStarBindingInflater) {

    companion object {}

    /**
     * Resolved from the activity, so this dialog sees the same dailyStar and room data that the
     * live room holds.
     */
    private val vm: LiveRoomViewModel by activityViewModels()

    override fun onCreateDialog() {
        binding?.run {
            mClose.setDebouncedOnClickListener { dismissSafe() }
            mSendGift.setDebouncedOnClickListener {
                dismissSafe()
                sendEvent(LiveOpenGiftEvent(showMicList = true))
            }
        }
        // Observing with this dialog as lifecycle owner ties updates to its lifecycle.
        vm.dailyStar.observe(this) { updateDailyStar(it) }
    }

    override fun onShowDialog() {
        val data = vm.data.value?.isMaster
        // The button is hidden only when isMaster is true. Null room data or a null flag leaves it
        // visible.
        binding?.mSendGift?.isVisible = data != true
    }

    fun updateDailyStar(dailyStar: DailyStarModel?) {
        // A null model returns early and leaves the previous contents in place.
        val data = dailyStar ?: return
        val currLevel = data.currLevel
        binding?.run {
            // The placeholder text is replaced by a 14dp Glide span of the level image, and then
            // "N Star" is appended, for example "3 Star".
            mDailyStartText.text = "[图标]".replaceSpan("[图标]") {
                GlideImageSpan(mDailyStartText, currLevel.img)
                    .setDrawableSize(14.dp)
                    .setMarginHorizontal(4.dp)
            }.addSpan("${currLevel.level} Star")
            // Entries 0 and 1 of gradientColor give the left and right ends of the bar, and each
            // call to safeColor is given its own default.
            val leftColor = currLevel.gradientColor.getOrNull(0).safeColor("#B3E2FF")
            val rightColor = currLevel.gradientColor.getOrNull(1).safeColor("#23AAFF")
            mDailyStartProgress.background = DrawableCreator.Builder()
                .setCornersRadius(12.dp)
                .setGradientAngle(0)
                .setGradientColor(leftColor, rightColor)
                .build()
            val nextLevel = data.nextLevel
            // Clamping to 1 prevents a division by zero. If the next exp is 0, then max is 1. If
            // current exp is 300 and next is 1200, percent is 0.25.
            val max = kotlin.math.max(nextLevel.exp, 1)
            val percent = currLevel.exp.toFloat() / max
            // 进度条宽度按父布局宽度的百分比显示，进度为 0 时宽度置 0
            if (percent == 0f) {
                // The existing params are changed in place, so requestLayout is needed to apply
                // them.
                mDailyStartProgress.layoutParams.width = 0
                (mDailyStartProgress.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
                    matchConstraintPercentWidth = 0f
                }
                mDailyStartProgress.requestLayout()
            } else {
                // New params are built for each update, anchored to both parent edges with
                // horizontalBias 0 so the bar grows from the start. For example, 0.25 covers a
                // quarter of the parent's width.
                mDailyStartProgress.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    horizontalBias = 0f
                    matchConstraintPercentWidth = percent
                }
            }


            // Shown as current/next with separators, both taken from the raw exp values.
            val leftExp = currLevel.exp.formatAsAmountWithSeparator()
            val rightExp = nextLevel.exp.formatAsAmountWithSeparator()
            mDailyStartExpText.text = String.format("%s", "$leftExp/$rightExp")
            (data.nextLevel.award)?.let { award ->
                activity?.run {
                    // Award type 2 shows the crystal drawable, and any other type shows the
                    // diamond mipmap. The award amount follows the icon.
                    mAwardTips.text = StringUtils.getString(R.string.anchor_rewards)
                        .addSpan(
                            "image",
                            CenterImageSpan(this, if (award.type == 2) R.drawable.ic_icon_crystal else R.mipmap.ic_icon_diamond)
                                .setDrawableSize(18)
                                .setMarginHorizontal(2)
                        )
                        .addSpan(award.num)
                } ?: run {
                    // Runs when the dialog has no activity to build the image span with, and falls
                    // back to the full-level text.
                    mAwardTips.text = StringUtils.getString(R.string.reached_full_level)
                }
            } ?: run {
                // A null award on the next level is treated as the top level having been reached.
                mAwardTips.text = StringUtils.getString(R.string.reached_full_level)
            }
        }
    }

}
