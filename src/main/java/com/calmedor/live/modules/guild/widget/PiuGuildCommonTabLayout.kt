/*
 * A guild tab view that inflates its own layout into itself. Its label text can be set, and it
 * shows selection only by switching the label between bold and regular weight.
 */
package com.calmedor.live.modules.guild.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

class PiuGuildCommonTabLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val mTabBg: View
    private val mTabText: AppCompatTextView

    init {
        // With attachToRoot set to true, the layout's views become children of this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.piu_guild_common_tab_layout, this, true)

        mTabBg = findViewById(R.id.mTabBg)
        mTabText = findViewById(R.id.mTabText)
    }

    fun setTitle(title: CharSequence) {
        mTabText.text = title
    }

    fun selectedTab(selected: Boolean) {
        if (selected) {
            mTabText.typeface = Typeface.DEFAULT_BOLD
        } else {
            mTabText.typeface = Typeface.DEFAULT
        }
    }

}
