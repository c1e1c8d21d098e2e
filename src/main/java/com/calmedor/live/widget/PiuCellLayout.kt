/*
 * A settings-row view that inflates a title, a description and an arrow icon into itself, styles
 * them once from XML attributes when any are given, and then lets callers change the description,
 * the arrow visibility and an enabled look. setEnable reads the title's current text, so the
 * bracketed marker it appends when disabling is stripped again by the same method on re-enable.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.noober.background.view.BLFrameLayout
import com.drake.spannable.addSpan

/**
 * 自定义布局
 */

class PiuCellLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {
    //左侧标题
    private lateinit var mCellTitle: AppCompatTextView

    //描述
    private lateinit var mCellDesc: AppCompatTextView

    //右边箭头
    private lateinit var mCellArrow: AppCompatImageView

    init {
        // Inflating with attachToRoot true must come before the findViewById calls below, since
        // the three children exist only once inflated.
        LayoutInflater.from(context).inflate(R.layout.piu_cell_layout, this, true)
        mCellTitle = findViewById(R.id.mCellTitle)
        mCellDesc = findViewById(R.id.mCellDesc)
        mCellArrow = findViewById(R.id.mCellArrow)
        // When built in code with no attributes, the children keep the text, colours and
        // visibility the inflated layout gives them.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.PiuCellLayout,
                0,
                0
            )
            val title = typedArray.getString(R.styleable.PiuCellLayout_piu_title)
            // Unset colours fall back to the light palette: secondary text for the title, primary
            // text for the description.
            val titleColor = typedArray.getColor(
                R.styleable.PiuCellLayout_piu_titleColor,
                ContextCompat.getColor(context, R.color.seeme_light_secondary_text)
            )
            val desc = typedArray.getString(R.styleable.PiuCellLayout_piu_desc)
            val descColor = typedArray.getColor(
                R.styleable.PiuCellLayout_piu_descColor,
                ContextCompat.getColor(context, R.color.seeme_light_primary_text)
            )
            val showArrow = typedArray.getBoolean(R.styleable.PiuCellLayout_piu_arrow, false)
            val isBold = typedArray.getBoolean(R.styleable.PiuCellLayout_piu_bold, false)
            // The arrow stays hidden unless piu_arrow is true, and GONE also frees its space.
            val visibility = if (showArrow) View.VISIBLE else View.GONE
            with(mCellTitle) {
                text = title
                setTextColor(titleColor)
                typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
            with(mCellDesc) {
                text = desc
                setTextColor(descColor)
            }
            mCellArrow.visibility = visibility
            // Recycled only after every attribute has been read; the array must not be used
            // afterwards.
            typedArray.recycle()
        }
    }

    /**
     * A number shows as its string, so 42 shows "42"; a String shows as is; null or any other
     * type, including other CharSequences, clears the text.
     */
    fun setDescription(desc: Any?) {
        mCellDesc.text = when (desc) {
            is Number -> {
                desc.toString()
            }
            is String -> {
                desc
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Both branches tint the arrow the same; only the description colour and the title marker
     * differ.
     */
    fun setEnable(enable: Boolean) {
        val maxTip = "(" + StringUtils.getString(R.string.unmodifiable) + ")"
        val title = mCellTitle.text.toString().trim()
        if (enable) {
            mCellDesc.setTextColor(ColorUtils.getColor(R.color.seeme_light_primary_text))
            mCellArrow.setColorFilter(ColorUtils.getColor(R.color.seeme_light_secondary_text))
            // Strips every occurrence of the bracketed marker, so a title that gained it on
            // disable returns to its trimmed form.
            mCellTitle.text = title.replace(maxTip, "")
        } else {
            mCellDesc.setTextColor(ColorUtils.getColor(R.color.seeme_light_secondary_text))
            mCellArrow.setColorFilter(ColorUtils.getColor(R.color.seeme_light_secondary_text))
            // The tip span is added only when the title does not already contain the tip.
            if (!title.contains(maxTip)) {
                // addSpan appends the marker after the trimmed title, giving a CharSequence rather
                // than a plain String.
                mCellTitle.text =
                    title.addSpan(
                        maxTip
                    )
            }
        }
    }

    fun showArrow(show: Boolean) {
        mCellArrow.visibility = if (show) View.VISIBLE else View.GONE
    }

}
