/*
 * Tab whose title style follows its selected state. selectedTab stores the state on the title
 * view, and updateTab reads it back to choose bold or regular font, pixel size and color, and
 * shows the indicator view only when selected. The four style fields are replaced by setTabStyle,
 * which does not redraw, so new values show only after the next selectedTab call.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import app.ui.binding.SeeFullTabBinding
import com.blankj.utilcode.util.ColorUtils
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.getSp

/**
 *  des tab
 */
class SeeFullTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Sizes go to setTextSize as raw pixels, so these hold getSp's result as a pixel count. Both
     * default to the same value, so by default selection changes only weight and color.
     */
    private var selectedTextSize: Int = getSp(15)
    private var unSelectedTextSize: Int = getSp(15)
    /**
     * Colors are held as resource ids and resolved by ColorUtils on every updateTab call.
     */
    private var selectedTextColor: Int = R.color.seeme_dark_primary_text
    private var unSelectedTextColor: Int = R.color.seeme_light_secondary_text

    private val binding =
        SeeFullTabBinding.inflate(LayoutInflater.from(context), this, true)

    private fun updateTab() {
        if (binding.mSeeFullTabTitle.isSelected) {
            binding.mSeeFullTabTitle.typeface = Typeface.DEFAULT_BOLD
            binding.mSeeFullTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize.toFloat())
            binding.mSeeFullTabTitle.setTextColor(ColorUtils.getColor(selectedTextColor))
        } else {
            binding.mSeeFullTabTitle.typeface = Typeface.DEFAULT
            binding.mSeeFullTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectedTextSize.toFloat())
            binding.mSeeFullTabTitle.setTextColor(ColorUtils.getColor(unSelectedTextColor))
        }
        binding.mSeeFullSelectedTab.visibility =
            if (binding.mSeeFullTabTitle.isSelected) VISIBLE else GONE
    }

    fun selectedTab(selected: Boolean) {
        binding.mSeeFullTabTitle.isSelected = selected
        updateTab()
    }

    fun setTabStyle(
        selectedTextSize: Int = getSp(15),
        unSelectedTextSize: Int = getSp(15),
        selectedTextColor: Int = R.color.seeme_dark_primary_text,
        unSelectedTextColor: Int = R.color.seeme_light_secondary_text
    ) {
        this.selectedTextSize = selectedTextSize
        this.unSelectedTextSize = unSelectedTextSize
        this.selectedTextColor = selectedTextColor
        this.unSelectedTextColor = unSelectedTextColor
    }

    /**
     * Takes a color int directly. The next selectedTab call replaces it with the style color.
     */
    fun setTextColor(color: Int) {
        binding.mSeeFullTabTitle.setTextColor(color)
    }

    fun setTitle(title: CharSequence) {
        binding.mSeeFullTabTitle.text = title
    }

}
