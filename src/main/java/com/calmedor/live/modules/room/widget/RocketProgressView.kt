/*
 * Draws a rocket progress bar from two views: a rounded background track and a fill whose width is
 * a percentage of the track. setRocketType looks up a trio of colours for the track and another
 * for the fill by type key, using "small" for unknown keys, and rebuilds both gradient
 * backgrounds. setRocketProgress replaces the fill's constraint layout params. The two calls are
 * independent, and backgrounds are rebuilt only when the type changes.
 */
package com.calmedor.live.modules.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.utils.dp
import app.ui.binding.RocketProgressViewBinding

/**
 * 火箭进度条
 *
 * @property binding 渲染ui
 * @property bgLevelColors 背景颜色管理器
 * @property progressLevelColors 进度条颜色管理器
 * @property rocketType 火箭等级
 */
class RocketProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = RocketProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * In each Triple, setRocketType uses the first colour as the track's stroke and the other two
     * as its gradient start and end.
     */
    private val bgLevelColors = mapOf(
        Pair("small", Triple(R.color.rocket_bg_level1_color1, R.color.rocket_bg_level1_color2, R.color.rocket_bg_level1_color3)),
        Pair("medium", Triple(R.color.rocket_bg_level2_color1, R.color.rocket_bg_level2_color2, R.color.rocket_bg_level2_color3)),
        Pair("heavy", Triple(R.color.rocket_bg_level3_color1, R.color.rocket_bg_level3_color2, R.color.rocket_bg_level3_color3)),
        Pair("super", Triple(R.color.rocket_bg_level4_color1, R.color.rocket_bg_level4_color2, R.color.rocket_bg_level4_color3)),
    )
    /**
     * All three colours become stops of the fill's gradient.
     */
    private val progressLevelColors = mapOf(
        Pair("small", Triple(R.color.rocket_progress_level1_color1, R.color.rocket_progress_level1_color2, R.color.rocket_progress_level1_color3)),
        Pair("medium", Triple(R.color.rocket_progress_level2_color1, R.color.rocket_progress_level2_color2, R.color.rocket_progress_level2_color3)),
        Pair("heavy", Triple(R.color.rocket_progress_level3_color1, R.color.rocket_progress_level3_color2, R.color.rocket_progress_level3_color3)),
        Pair("super", Triple(R.color.rocket_progress_level4_color1, R.color.rocket_progress_level4_color2, R.color.rocket_progress_level4_color3)),
    )
    /**
     * Starts empty, so the first call with a real key builds the backgrounds; passing an empty
     * string while it is still empty returns early and leaves both backgrounds unchanged.
     */
    var rocketType = ""
        private set

    fun setRocketProgress(progress: Int) {
        // Zero or a negative value hides the fill, but its params are still replaced below.
        if (progress > 0) {
            binding.mSeeRocketProgress.visibility = VISIBLE
        } else {
            binding.mSeeRocketProgress.visibility = GONE
        }
        val margin = 1.dp
        // Used as the fill's height of 6dp, inside the track with a 1dp margin on each side.
        val radius = 6.dp
        binding.mSeeRocketProgress.layoutParams = ConstraintLayout.LayoutParams(0, radius).apply {
            startToStart = R.id.mSeeRocketProgressBg
            endToEnd = R.id.mSeeRocketProgressBg
            topToTop = R.id.mSeeRocketProgressBg
            bottomToBottom = R.id.mSeeRocketProgressBg
            setMargins(margin, margin, margin, margin)
            horizontalBias = 0f
            // The percent width comes from progress: 40 becomes 0.4 of the track's width, and a
            // horizontalBias of 0 pins the fill to the start edge.
            matchConstraintPercentWidth = progress / 100f
        }
    }

    fun setRocketType(rocketType: String) {
        // Returning early on the same type skips rebuilding both drawables on repeated updates.
        if (this.rocketType == rocketType) return
        this.rocketType = rocketType
        // The "small" key exists in both maps, so this fallback always resolves to a trio.
        val bgColors = bgLevelColors[rocketType] ?: bgLevelColors["small"]!!
        val progressColors = progressLevelColors[rocketType] ?: progressLevelColors["small"]!!
        binding.mSeeRocketProgressBg.background = DrawableCreator.Builder().apply {
            setCornersRadius(6.dp.toFloat())
            // The track's gradient uses angle 90 and the fill's uses 270, so the two run in
            // opposite directions.
            setGradientAngle(90)
            setStrokeWidth(1.dp.toFloat())
            setStrokeColor(ColorUtils.getColor(bgColors.first))
            setGradientColor(ColorUtils.getColor(bgColors.second), ColorUtils.getColor(bgColors.third))
        }.build()
        binding.mSeeRocketProgress.background = DrawableCreator.Builder().apply {
            setCornersRadius(6.dp.toFloat())
            setGradientAngle(270)
            setGradientColor(
                ColorUtils.getColor(progressColors.first),
                ColorUtils.getColor(progressColors.second),
                ColorUtils.getColor(progressColors.third)
            )
        }.build()
    }
}
