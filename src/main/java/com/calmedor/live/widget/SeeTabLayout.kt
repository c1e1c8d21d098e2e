package com.calmedor.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.SeeTabLayoutBinding
import com.blankj.utilcode.util.ColorUtils
import com.calmedor.live.R
import com.calmedor.live.base.utils.getSp
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.GlideImageSpan

/**
 * Tab item with a title and an indicator under it, used as a TabLayout.Tab custom view.
 * Like [SeeFullTabLayout]: the title's isSelected drives font, size, color and indicator.
 */
class SeeTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Pixel sizes, applied with COMPLEX_UNIT_PX. */
    private var selectedTextSize: Int = getSp(15)
    private var unSelectedTextSize: Int = getSp(15)
    /** Color resource IDs, resolved on each updateTab. */
    private var selectedTextColor: Int = R.color.seeme_dark_primary_text
    private var unSelectedTextColor: Int = R.color.seeme_light_secondary_text

    private val binding = SeeTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private fun updateTab() {
        val selected = binding.mSeeTabTitle.isSelected
        binding.mSeeTabTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.mSeeTabTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            (if (selected) selectedTextSize else unSelectedTextSize).toFloat()
        )
        binding.mSeeTabTitle.setTextColor(ColorUtils.getColor(if (selected) selectedTextColor else unSelectedTextColor))
        binding.mSeeTabIcon.visibility = if (selected) VISIBLE else GONE
    }

    fun selectedTab(selected: Boolean) {
        binding.mSeeTabLayout.isSelected = selected
        binding.mSeeTabTitle.isSelected = selected
        updateTab()
    }

    /**
     * Stores the style only; it shows from the next selectedTab call.
     */
    fun setTabStyle(
        selectTxtSize: Int = getSp(15),
        normalTxtSize: Int = getSp(15),
        selectColor: Int = R.color.seeme_dark_primary_text,
        normalColor: Int = R.color.seeme_light_secondary_text
    ) {
        this.selectedTextSize = selectTxtSize
        this.unSelectedTextSize = normalTxtSize
        this.selectedTextColor = selectColor
        this.unSelectedTextColor = normalColor
    }

    /** Paints the title in [color] (a color value, not a resource id) until the next selectedTab. */
    fun setTextColor(color: Int) = binding.mSeeTabTitle.setTextColor(color)

    fun setTitle(title: CharSequence) {
        binding.mSeeTabTitle.text = title
    }

    /** Puts the image at [url] before the title set so far; a blank url adds nothing. */
    fun setTabIcon(url: String) {
        if (url.isBlank()) return
        val icon = GlideImageSpan(binding.mSeeTabTitle, url).setDrawableSize(getSp(15)).setMarginHorizontal(0, getSp(4))
        binding.mSeeTabTitle.text = " ".setSpan(icon).addSpan(binding.mSeeTabTitle.text)
    }
}
