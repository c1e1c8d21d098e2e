/*
 * Renders one category tab as an icon and a title, inflated from piu_mall_tab_layout in init.
 * setTab copies a WaresTypeModel into the views. selectedTab marks the selected state by making
 * the title bold.
 */
package com.calmedor.live.modules.wares.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.widget.PiuImageView
import app.model2.WaresTypeModel

@SuppressLint("ViewConstructor")
class PiuMallTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mTabIcon: PiuImageView
    private lateinit var mTabText: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(com.calmedor.live.R.layout.piu_mall_tab_layout, this, true)
        mTabIcon = findViewById(com.calmedor.live.R.id.mTabIcon)
        mTabText = findViewById(com.calmedor.live.R.id.mTabText)
    }

    /**
     * 是否选中
     */
    fun selectedTab(selected: Boolean) {
        // Only this tab's typeface changes, so the caller must also pass false to the tab that was
        // selected before. The icon is left as it is.
        if (selected) {
            mTabText.typeface = Typeface.DEFAULT_BOLD
        } else {
            mTabText.typeface = Typeface.DEFAULT
        }
    }

    fun setTab(item: WaresTypeModel) {
        mTabIcon.loadImage(item.img)
        mTabText.text = item.title
    }
}
