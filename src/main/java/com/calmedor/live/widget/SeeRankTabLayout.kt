/*
 * Renders one tab of a ranking tab bar, keeping its selected state in the title view's isSelected
 * flag. selectedTab() sets that flag, and updateTab() then applies the matching text size and
 * color and shows the selection indicator only when selected. setTabStyle() just stores the
 * values, so they take effect on the next selectedTab() call.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.sp
import app.ui.binding.SeeRankTabLayoutBinding

/**
 * 排行榜单Tab样式
 */
class SeeRankTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Sizes are pixels produced by the sp extension and are applied as raw px.
     */
    private var selectedTextSize: Int = 12.sp
    private var unSelectedTextSize: Int = 12.sp

    /**
     * Color resource IDs, resolved to color values each time updateTab() runs.
     */
    @ColorRes
    private var selectedTextColor: Int = R.color.white

    @ColorRes
    private var unSelectedTextColor: Int = R.color.white50
    private val binding = SeeRankTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 更新
     */
    private fun updateTab() {
        if (binding.mSeeRankTabTitle.isSelected) {
            // Both states use the default typeface; only size, color and indicator differ.
            binding.mSeeRankTabTitle.typeface = Typeface.DEFAULT
            // COMPLEX_UNIT_PX is used because the stored size is already in pixels; the
            // one-argument setTextSize would treat it as sp and scale it again.
            binding.mSeeRankTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize.toFloat())
            binding.mSeeRankTabTitle.setTextColor(ColorUtils.getColor(selectedTextColor))
        } else {
            binding.mSeeRankTabTitle.typeface = Typeface.DEFAULT
            binding.mSeeRankTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectedTextSize.toFloat())
            binding.mSeeRankTabTitle.setTextColor(ColorUtils.getColor(unSelectedTextColor))
        }

        binding.mSeeRankSelectedTab.visibility =
            if (binding.mSeeRankTabTitle.isSelected) View.VISIBLE else View.GONE
    }

    /**
     * 切换Tab状态
     */
    fun selectedTab(selected: Boolean) {
        binding.mSeeRankTabTitle.isSelected = selected
        updateTab()
    }

    /**
     * 设置Tab样式
     * @param selectedTextSize px
     * @param unSelectedTextSize px
     * @param selectedTextColor ColorRes
     * @param unSelectedTextColor ColorRes
     */
    fun setTabStyle(
        selectedTextSize: Int = 12.sp,
        unSelectedTextSize: Int = 12.sp,
        @ColorRes selectedTextColor: Int = R.color.white,
        @ColorRes unSelectedTextColor: Int = R.color.white50
    ) {
        this.selectedTextSize = selectedTextSize
        this.unSelectedTextSize = unSelectedTextSize
        this.selectedTextColor = selectedTextColor
        this.unSelectedTextColor = unSelectedTextColor
    }

    /**
     * Takes a color value, not a resource ID, and is overwritten by the next selectedTab() call.
     */
    fun setTextColor(textColor: Int) {
        binding.mSeeRankTabTitle.setTextColor(textColor)
    }

    fun setTitle(title: CharSequence) {
        binding.mSeeRankTabTitle.text = title
    }
}
