/*
 * Inflates a layout holding an icon and a text label and applies XML attributes to both in init.
 * The icon gets fresh ConstraintLayout params that put it first in a packed horizontal chain
 * ending at the text, with a 4dp gap. The text size comes in as pixels and is applied with a pixel
 * unit, so no further scaling happens. setIcon and setText change the content after construction.
 */
package com.calmedor.live.modules.user.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.getSp

class PiuIconTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val mPiuIcon: AppCompatImageView
    private var mPiuIconText: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.piu_icon_text_layout, this, true)

        mPiuIcon = findViewById(R.id.mPiuIcon)
        mPiuIconText = findViewById(R.id.mPiuIconText)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PiuIconTextLayout)

        val title = typedArray.getString(R.styleable.PiuIconTextLayout_piu_title)
        val textSize = typedArray.getDimensionPixelSize(
            R.styleable.PiuIconTextLayout_piu_textSize,
            getSp(12)
        )
        val titleColor = typedArray.getColor(
            R.styleable.PiuIconTextLayout_piu_titleColor,
            ContextCompat.getColor(context, R.color.seeme_dark_primary_text)
        )
        val bold = typedArray.getBoolean(R.styleable.PiuIconTextLayout_piu_bold, false)
        val icon = typedArray.getResourceId(
            R.styleable.PiuIconTextLayout_piu_icon,
            R.drawable.ic_icon_login_google
        )

        // Read as a float and then truncated with toInt, so 15.7px becomes 15px; the default is
        // getDp(15).
        val iconSize = typedArray.getDimension(
            R.styleable.PiuIconTextLayout_piu_iconSize,
            getDp(15).toFloat()
        ).toInt()

        mPiuIcon.run {
            layoutParams = ConstraintLayout.LayoutParams(iconSize, iconSize).apply {
                // A packed chain keeps the icon and text side by side and centres the pair
                // horizontally instead of spreading them apart.
                horizontalChainStyle = ConstraintSet.CHAIN_PACKED

                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = R.id.mPiuIconText
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                // Sets the 4dp gap between the icon and the text.
                marginEnd = getDp(4)
            }
            setImageResource(icon)
        }

        mPiuIconText.run {
            setText(title)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            setTextColor(titleColor)
            typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        typedArray.recycle()
    }

    /**
     * Replaces only the image; the size and position set in init stay the same.
     */
    fun setIcon(
        @DrawableRes icon: Int
    ) {
        mPiuIcon.setImageResource(icon)
    }

    /**
     * Changes only the text, keeping the size, colour and typeface set from XML.
     */
    fun setText(title: CharSequence) {
        mPiuIconText.setText(title)
    }
}
