/*
 * A frame that shows an icon and a text label side by side, set up once from XML attributes in the
 * three-argument constructor, which the other two constructors delegate to. The binding is
 * inflated in a property initializer, so it already exists when the constructor body styles its
 * views. After construction, setIcon and setText change the icon and the label.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.ui.binding.SeeDiamondTextViewBinding
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.getSp
import com.noober.background.view.BLFrameLayout

class DiamondTextView : BLFrameLayout {

    private val binding = SeeDiamondTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiamondTextView, 0, 0)
        val title = typedArray.getString(R.styleable.DiamondTextView_piu_title)
        // getDimensionPixelSize returns pixels, which is why the size is applied later with
        // COMPLEX_UNIT_PX. The default is 12sp.
        val textSize = typedArray.getDimensionPixelSize(R.styleable.DiamondTextView_piu_textSize, getSp(12))
        val titleColor = typedArray.getColor(R.styleable.DiamondTextView_piu_titleColor, ContextCompat.getColor(context, R.color.seeme_dark_primary_text))
        val isBold = typedArray.getBoolean(R.styleable.DiamondTextView_piu_bold, false)

        val icon = typedArray.getResourceId(R.styleable.DiamondTextView_piu_icon, R.mipmap.ic_icon_diamond)
        // The size is read as a float and truncated, so 11.7px becomes 11. It defaults to 11dp and
        // sets both the width and the height.
        val iconSize = typedArray.getDimension(R.styleable.DiamondTextView_piu_iconSize, getDp(11).toFloat()).toInt()

        // These params replace any layout params given in XML. The icon is packed in a horizontal
        // chain before the text, centred vertically, with a 4dp gap.
        binding.mSeeIcon.layoutParams = ConstraintLayout.LayoutParams(iconSize, iconSize).apply {
            horizontalChainStyle = ConstraintSet.CHAIN_PACKED
            startToStart = ConstraintSet.PARENT_ID
            endToStart = R.id.mPiuIconText
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            marginEnd = getDp(4)
        }

        binding.mSeeIcon.setImageResource(icon)
        binding.mSeeIconText.apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            setTextColor(titleColor)
            typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        // The array is recycled only after every attribute has been read.
        typedArray.recycle()
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.mSeeIcon.setImageResource(icon)
    }
    fun setText(title: CharSequence) {
        binding.mSeeIconText.text = title
    }

}
