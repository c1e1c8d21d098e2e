/*
 * Shows a country flag image inside a constraint layout, sized by the optional piu_size attribute,
 * and loads it by URL through setIcon.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmedor.live.R
import app.ui.binding.TagCountryBinding

/**
 * 国家标签：国旗图标
 */
class SeeTagCountryLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached in the property initializer, which runs before init reads the icon's
     * layout params.
     */
    private val binding = TagCountryBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // piu_size, when given, sets the icon's width and height.
        context.obtainStyledAttributes(attrs, R.styleable.SeeTagCountryLayout).apply {
            if (hasValue(R.styleable.SeeTagCountryLayout_piu_size)) {
                // The default 0 is never used, since hasValue was checked.
                val size = getDimensionPixelSize(R.styleable.SeeTagCountryLayout_piu_size, 0)
                // Reassigning layoutParams makes the view lay out again at the new size.
                binding.mPiuCountry.layoutParams = binding.mPiuCountry.layoutParams.apply {
                    width = size
                    height = size
                }
            }
            recycle()
        }
    }

    /**
     * Loads the country's icon URL; null or empty clears it.
     */
    fun setIcon(icon: String?) {
        binding.mPiuCountry.loadImage(icon)
    }
}
