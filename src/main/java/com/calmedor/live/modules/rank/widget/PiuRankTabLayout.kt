/*
 * Inflates a tab layout into this framed container and offers two setters: one sets the title
 * text, and the other marks selection by switching the text between bold and normal weight.
 */
package com.calmedor.live.modules.rank.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

class PiuRankTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private var mTabBg: View
    private var mTabText: AppCompatTextView

    init {
        // Attaching the inflated layout to this view is what lets the two lookups below find their
        // children, so they must come after it.
        LayoutInflater.from(context).inflate(R.layout.piu_rank_tab_layout, this, true)
        mTabBg = findViewById(R.id.mTabBg)
        mTabText = findViewById(R.id.mTabText)
    }

    fun selectedTab(selected: Boolean) {
        if (selected){
            mTabText.typeface = Typeface.DEFAULT_BOLD
        }else{
            mTabText.typeface = Typeface.DEFAULT
        }
    }

    fun setTitle(title: String) {
        mTabText.text = title
    }
}
