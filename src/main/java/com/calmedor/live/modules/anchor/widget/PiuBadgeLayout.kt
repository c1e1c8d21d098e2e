/*
 * Badge view that inflates a layout with a title and an icon over a gradient background, then
 * restyles it as either a level or a role. Both setters look up a start color, end color and text
 * color by an integer type, build a rounded gradient from the first two and apply the third to the
 * title. The same views are reused, so whichever setter ran last decides the look, including
 * whether the icon shows.
 */
package com.calmedor.live.modules.anchor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.dp

class PiuBadgeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val mLayout: ConstraintLayout
    private val mTitle: AppCompatTextView
    private val mIcon: AppCompatImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.piu_badge_layout, this, true)
        mLayout = findViewById(R.id.mLayout)
        mTitle = findViewById(R.id.mTitle)
        mIcon = findViewById(R.id.mIcon)
    }

    /**
     * Shows the icon and uses the caller's name as the text; a type outside 0 to 3 reuses the type
     * 0 colors, so setLevel(7, name) looks like setLevel(0, name).
     */
    fun setLevel(type: Int = 0, name: String) {
        mIcon.visibility = View.VISIBLE
        val drawable = mapOf(
            0 to Triple(
                "#CEE3E9".toColorInt(), "#B9D7DF".toColorInt(), "#3A626B".toColorInt()
            ), 1 to Triple(
                "#CBDAFF".toColorInt(), "#9AB8FF".toColorInt(), "#333C64".toColorInt()
            ), 2 to Triple(
                "#DECEFF".toColorInt(), "#B691FF".toColorInt(), "#412253".toColorInt()
            ), 3 to Triple(
                "#FFA1CD".toColorInt(), "#FF7083".toColorInt(), "#6D142A".toColorInt()
            )
        )

        val (startColor, endColor, textColor) = drawable[type] ?: drawable[0]!!

        // The background is rebuilt on every call, with corner radii of 2dp and 6dp and a gradient
        // at angle 0 running from the start color to the end color.
        mLayout.background = DrawableCreator.Builder()
            .setCornersRadius(2.dp, 6.dp, 6.dp, 2.dp)
            .setGradientAngle(0)
            .setGradientColor(startColor, endColor)
            .build()

        mTitle.setTextColor(textColor)
        mTitle.text = name
    }

    /**
     * Hides the icon and takes the label from string resources rather than a name: types 2 and 3
     * have their own strings, and every other type, including 1 and unknown values, shows
     * freeman_anchor.
     */
    fun setRole(type: Int = 1) {
        mIcon.visibility = View.GONE
        val drawable = mapOf(
            1 to Triple(
                "#E2E2E2".toColorInt(), "#999999".toColorInt(), "#333333".toColorInt()
            ), 2 to Triple(
                "#FF7BF2".toColorInt(), "#E139C4".toColorInt(), "#3E0061".toColorInt()
            ), 3 to Triple(
                "#FFD77B".toColorInt(), "#E29E00".toColorInt(), "#683B00".toColorInt()
            )
        )
        // Unknown types fall back to these colors
        val (startColor, endColor, textColor) = drawable[type] ?: Triple(
            "#333333".toColorInt(), "#E2E2E2".toColorInt(), "#999999".toColorInt()
        )
        mLayout.background = DrawableCreator.Builder()
            .setCornersRadius(2.dp, 6.dp, 6.dp, 2.dp)
            .setGradientAngle(0)
            .setGradientColor(startColor, endColor)
            .build()

        mTitle.setTextColor(textColor)
        mTitle.setText(
            when (type) {
                2 -> R.string.guild_anchor
                3 -> R.string.official_anchor
                else -> R.string.freeman_anchor
            }
        )
    }
}
