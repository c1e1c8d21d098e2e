/*
 * Builds a tab from an inflated layout holding a title and an icon, and switches both between
 * selected and unselected styles. Colors are stored as resource ids and resolved only inside
 * selectedTab, so setSelectedColor takes effect on its next call.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

class PiuCommonCustomTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mTabTitle: AppCompatTextView
    private lateinit var mTabIcon: View
    private var selectedColor = R.color.seeme_light_primary_text
    private var unSelectedColor = R.color.seeme_light_secondary_text

    init {
        // Attaching the inflated views to this lets the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.piu_common_custom_tab, this, true)
        mTabTitle = findViewById(R.id.mTabTitle)
        mTabIcon = findViewById(R.id.mTabIcon)
    }

    /**
     * 改变tab选中状态，控制icon的可见性
     */
    fun selectedTab(selected: Boolean) {
        if (selected) {
            mTabTitle.typeface = Typeface.DEFAULT_BOLD
            mTabTitle.setTextColor(ColorUtils.getColor(selectedColor))
            mTabIcon.visibility = View.VISIBLE
        } else {
            mTabTitle.typeface = Typeface.DEFAULT
            mTabTitle.setTextColor(ColorUtils.getColor(unSelectedColor))
            // INVISIBLE keeps the icon's space, so the title stays put when selection changes.
            mTabIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Expects color resource ids, not color ints, since selectedTab passes them to
     * ColorUtils.getColor.
     */
    fun setSelectedColor(selectedColor: Int, unSelectedColor: Int) {
        this.selectedColor = selectedColor
        this.unSelectedColor = unSelectedColor
    }

    fun setTitle(title: CharSequence) {
        mTabTitle.text = title
    }

}
