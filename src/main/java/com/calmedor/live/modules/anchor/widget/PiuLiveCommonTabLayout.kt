/*
 * Tab item view that inflates a background view and a text label, and lets callers set its title
 * and mark it as selected.
 */
package com.calmedor.live.modules.anchor.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

class PiuLiveCommonTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {
    private val mTabBg: View
    private val mTabText: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.piu_live_common_tab_layout, this, true)
        mTabBg = findViewById(R.id.mTabBg)
        mTabText = findViewById(R.id.mTabText)
    }

    /**
     * Selection changes only the label's typeface: bold when selected and the default otherwise.
     */
    fun selectedTab(selected: Boolean) {
        if (selected) {
            mTabText.typeface = Typeface.DEFAULT_BOLD
        } else {
            mTabText.typeface = Typeface.DEFAULT
        }
    }

    fun setTitle(title: CharSequence) {
        mTabText.text = title
    }
}
