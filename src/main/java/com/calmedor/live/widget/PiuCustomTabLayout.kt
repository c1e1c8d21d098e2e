/*
 * A tab view inflated from piu_custom_tab that holds a title, an icon view and a star image.
 * selectedTab switches between two looks. Selected gives a bold 24sp title in the level-1 colour
 * with both images shown. Unselected gives a regular 16sp title in the level-2 colour with both
 * images hidden.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import kotlin.jvm.JvmOverloads

class PiuCustomTabLayout @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null, defStyleAttr: Int = 0
): BLFrameLayout(context, attrs, defStyleAttr) {

    private var mStar: AppCompatImageView
    private var mTabIcon: View
    private var mTabTitle: AppCompatTextView

    init {
        // attachToRoot true adds the inflated views under this frame, so the findViewById lookups
        // below must come after this call to find them.
        LayoutInflater.from(context).inflate(R.layout.piu_custom_tab, this, true)
        mStar = findViewById(R.id.mStar)
        mTabTitle = findViewById(R.id.mTabTitle)
        mTabIcon = findViewById(R.id.mTabIcon)
    }

    fun selectedTab(selected: Boolean) {
        if (selected) {
            mTabTitle.typeface = Typeface.DEFAULT_BOLD
            mTabTitle.setTextColor(ColorUtils.getColor(R.color.piu_text_level_1))
            mTabTitle.textSize = 24f
            mTabIcon.visibility = View.VISIBLE
            mStar.visibility = View.VISIBLE
        } else {
            mTabTitle.setTextColor(ColorUtils.getColor(R.color.piu_text_level_2))
            mTabTitle.typeface = Typeface.DEFAULT
            mTabTitle.textSize = 16f
            // INVISIBLE, unlike GONE, keeps the images' space in the layout.
            mTabIcon.visibility = View.INVISIBLE
            mStar.visibility = View.INVISIBLE
        }
    }
    /**
     * Only the text changes; the style stays as the last selectedTab call set it, or as the layout
     * defines it if that was never called.
     */
    fun setTitle(title: CharSequence) {
        mTabTitle.text = title
    }

}
