/*
 * Simple tab view that inflates its own layout into itself and keeps the text view found there.
 * setTitle changes that view's text and selectedTab switches its typeface between bold and
 * default. It sets no selected state or background, so the tab's look changes only through the
 * font weight.
 */
package com.calmedor.live.modules.collect.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView

import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

class PiuCollectRankTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init, after the layout has been inflated into this view.
     */
    private val mTabText: AppCompatTextView

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.piu_collect_rank_tab_layout, this, true)
        mTabText = findViewById(R.id.mTabText)
    }

    fun selectedTab(selected: Boolean) {
        if (selected) {
            mTabText.typeface = Typeface.DEFAULT_BOLD
        } else {
            mTabText.typeface = Typeface.DEFAULT
        }
    }

    fun setTitle(title: String) {
        mTabText.text = title
    }
}
