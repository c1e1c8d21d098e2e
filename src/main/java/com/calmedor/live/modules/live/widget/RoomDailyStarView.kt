/*
 * Displays the room's daily star level as an icon, a level label and a gradient bar. The bar's
 * width is the current level's exp divided by the next level's exp. setData can be called
 * repeatedly; each call restyles the bar and then either collapses it to zero width or replaces
 * its constraint params with new ones.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.base.utils.dp
import com.calmedor.live.modules.live.model.DailyStarModel
import com.calmedor.live.utils.safeColor
import app.ui.binding.RoomDailyStarBinding
import kotlin.math.max

class RoomDailyStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {
    private val binding = RoomDailyStarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: DailyStarModel) {
        binding.apply {
            data.currLevel.let {
                mDailyStartIcon.loadImage(it.img)
                mDailyStartText.text = String.format("%s", "${it.level} Star")
                // The gradient colors are the first two entries of the current level's list,
                // passed through safeColor with fixed fallback strings for when an entry is
                // absent.
                val startColor = it.gradientColor.getOrNull(0).safeColor("#B3E2FF")
                val endColor = it.gradientColor.getOrNull(1).safeColor("#23AAFF")
                mDailyStartProgress.background =
                    DrawableCreator.Builder().setGradientColor(startColor, endColor)
                        .setGradientAngle(0).setCornersRadius(12.dp.toFloat()).build()
                // The next-level exp is floored at 1 to avoid dividing by zero. For example,
                // current 30 over next 120 gives 0.25, so the bar's percent width is a quarter of
                // the parent. Progress is not capped at 1.
                val exp = max(data.nextLevel.exp, 1)
                val progress = it.exp * 1f / exp
                // At zero progress the bar width and percent width are set to 0 and a relayout is
                // requested; no new params are built.
                if (progress == 0f) {
                    mDailyStartProgress.layoutParams.width = 0
                    (mDailyStartProgress.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
                        matchConstraintPercentWidth = 0f
                    }
                    mDailyStartProgress.requestLayout()
                } else {
                    // A nonzero progress gets new params pinned to both parent edges with zero
                    // bias and the percent width set to progress. Replacing the params discards
                    // any margins or other constraints the old ones carried.
                    mDailyStartProgress.layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        horizontalBias = 0f
                        matchConstraintPercentWidth = progress
                    }
                }
            }
        }

    }
}
